/*
 * Wraps the fragment_sigup layout, a FrameLayout holding a floating action button, a progress bar,
 * two text views and four text input fields. Inflation and lookup follow one path: inflate builds
 * the tree, and bind resolves the eight ids in order. bind then either passes the views to the
 * private constructor or throws a NullPointerException naming the first id that is absent. Once an
 * instance exists, every field is final and non-null.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import ir.selbeto.afghanhawale.R;

public final class FragmentSigupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabRegister;

  @NonNull
  public final ProgressBar pgbLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextInputEditText txiFirstname;

  @NonNull
  public final TextInputEditText txiLastname;

  @NonNull
  public final TextInputEditText txiPassword;

  @NonNull
  public final TextInputEditText txiPhone;

  /**
   * The parameter order must match the call in bind; the four TextInputEditText parameters share a
   * type, so swapping two would still compile but bind the wrong fields.
   */
  private FragmentSigupBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabRegister, @NonNull ProgressBar pgbLogin,
      @NonNull TextView tvLogin, @NonNull TextView tvRule, @NonNull TextInputEditText txiFirstname,
      @NonNull TextInputEditText txiLastname, @NonNull TextInputEditText txiPassword,
      @NonNull TextInputEditText txiPhone) {
    this.rootView = rootView;
    this.fabRegister = fabRegister;
    this.pgbLogin = pgbLogin;
    this.tvLogin = tvLogin;
    this.tvRule = tvRule;
    this.txiFirstname = txiFirstname;
    this.txiLastname = txiLastname;
    this.txiPassword = txiPassword;
    this.txiPhone = txiPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSigupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; when attachToParent is true, the root
    // is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_sigup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSigupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab_register;
      FloatingActionButton fabRegister = ViewBindings.findChildViewById(rootView, id);
      if (fabRegister == null) {
        break missingId;
      }

      // R.id.pgb_login and R.id.tv_rule are the same constants FragmentSiginBinding looks up; each
      // lookup is limited to the given root's descendants, so the two bindings do not interfere.
      id = R.id.pgb_login;
      ProgressBar pgbLogin = ViewBindings.findChildViewById(rootView, id);
      if (pgbLogin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.txi_firstname;
      TextInputEditText txiFirstname = ViewBindings.findChildViewById(rootView, id);
      if (txiFirstname == null) {
        break missingId;
      }

      id = R.id.txi_lastname;
      TextInputEditText txiLastname = ViewBindings.findChildViewById(rootView, id);
      if (txiLastname == null) {
        break missingId;
      }

      id = R.id.txi_password;
      TextInputEditText txiPassword = ViewBindings.findChildViewById(rootView, id);
      if (txiPassword == null) {
        break missingId;
      }

      id = R.id.txi_phone;
      TextInputEditText txiPhone = ViewBindings.findChildViewById(rootView, id);
      if (txiPhone == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the FrameLayout cast is the last check and
      // throws ClassCastException for any other root type.
      return new FragmentSigupBinding((FrameLayout) rootView, fabRegister, pgbLogin, tvLogin, tvRule,
          txiFirstname, txiLastname, txiPassword, txiPhone);
    }
    // Converts the failing int id to its resource name for the message, for example a name ending
    // in id/txi_phone when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
