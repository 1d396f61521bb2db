/*
 * Binds the fragment_client_profile layout, a FrameLayout root with fourteen required child views.
 * These are call and SMS buttons, a circular image, a nested scroll container, three ripple
 * containers, a swipe-to-refresh container and six text views. inflate builds the layout and gives
 * its root to bind, which looks the children up by ID in a fixed order. bind returns a binding
 * holding all of them, or throws a NullPointerException naming the first ID it could not find.
 * Each field is final and non-null once constructed, so code using a binding can read any view
 * without null checks.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.selbeto.afghanhawale.R;

public final class FragmentClientProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btCall;

  @NonNull
  public final ImageButton btSms;

  /**
   * Typed as CircularImageView; if the view at R.id.image is another class, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CircularImageView image;

  @NonNull
  public final NestedScrollView nestedContent;

  /**
   * The three ripple containers are MaterialRippleLayout instances from a third-party library, and
   * bind requires each of them.
   */
  @NonNull
  public final MaterialRippleLayout ripCharge;

  @NonNull
  public final MaterialRippleLayout ripDecharge;

  @NonNull
  public final MaterialRippleLayout ripReport;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView txvDebt;

  /**
   * Private, so instances come only from bind after every view has been checked.
   */
  private FragmentClientProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btCall, @NonNull ImageButton btSms, @NonNull CircularImageView image,
      @NonNull NestedScrollView nestedContent, @NonNull MaterialRippleLayout ripCharge,
      @NonNull MaterialRippleLayout ripDecharge, @NonNull MaterialRippleLayout ripReport,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAddress,
      @NonNull TextView tvBalance, @NonNull TextView tvFullName, @NonNull TextView tvPhone,
      @NonNull TextView tvRegister, @NonNull TextView txvDebt) {
    this.rootView = rootView;
    this.btCall = btCall;
    this.btSms = btSms;
    this.image = image;
    this.nestedContent = nestedContent;
    this.ripCharge = ripCharge;
    this.ripDecharge = ripDecharge;
    this.ripReport = ripReport;
    this.swipeRefresh = swipeRefresh;
    this.tvAddress = tvAddress;
    this.tvBalance = tvBalance;
    this.tvFullName = tvFullName;
    this.tvPhone = tvPhone;
    this.tvRegister = tvRegister;
    this.txvDebt = txvDebt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built detached, with no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so inflate returns the layout root for bind. The parent, if given, only
    // shapes layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_client_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientProfileBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so breaking out leaves id set to the first absent view. For
    // example, with tv_balance missing, the nine views before it resolve, the error names
    // tv_balance, and tv_full_name onward are not searched.
    missingId: {
      id = R.id.bt_call;
      ImageButton btCall = ViewBindings.findChildViewById(rootView, id);
      if (btCall == null) {
        break missingId;
      }

      id = R.id.bt_sms;
      ImageButton btSms = ViewBindings.findChildViewById(rootView, id);
      if (btSms == null) {
        break missingId;
      }

      id = R.id.image;
      CircularImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.rip_charge;
      MaterialRippleLayout ripCharge = ViewBindings.findChildViewById(rootView, id);
      if (ripCharge == null) {
        break missingId;
      }

      id = R.id.rip_decharge;
      MaterialRippleLayout ripDecharge = ViewBindings.findChildViewById(rootView, id);
      if (ripDecharge == null) {
        break missingId;
      }

      id = R.id.rip_report;
      MaterialRippleLayout ripReport = ViewBindings.findChildViewById(rootView, id);
      if (ripReport == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.txv_debt;
      TextView txvDebt = ViewBindings.findChildViewById(rootView, id);
      if (txvDebt == null) {
        break missingId;
      }

      // Requires a FrameLayout root; another type throws ClassCastException here, after all
      // fourteen lookups have succeeded.
      return new FragmentClientProfileBinding((FrameLayout) rootView, btCall, btSms, image,
          nestedContent, ripCharge, ripDecharge, ripReport, swipeRefresh, tvAddress, tvBalance,
          tvFullName, tvPhone, tvRegister, txvDebt);
    }
    // getResourceName yields the package-qualified name, so the message identifies the view as
    // declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
