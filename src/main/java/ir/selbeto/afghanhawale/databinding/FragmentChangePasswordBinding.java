/*
 * Binds the views of the fragment_change_password layout: a toolbar, three password text fields, a
 * progress bar and a floating action button, all under a FrameLayout root. inflate creates the
 * layout and passes its root to bind, which finds the six children by ID one after another. bind
 * returns an instance holding them, or throws naming the first one missing. The public fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import ir.selbeto.afghanhawale.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabChange;

  @NonNull
  public final ProgressBar pgbLogin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText txiConfirmPassword;

  @NonNull
  public final TextInputEditText txiCurrentPassword;

  @NonNull
  public final TextInputEditText txiNewPassword;

  private FragmentChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabChange, @NonNull ProgressBar pgbLogin,
      @NonNull Toolbar toolbar, @NonNull TextInputEditText txiConfirmPassword,
      @NonNull TextInputEditText txiCurrentPassword, @NonNull TextInputEditText txiNewPassword) {
    this.rootView = rootView;
    this.fabChange = fabChange;
    this.pgbLogin = pgbLogin;
    this.toolbar = toolbar;
    this.txiConfirmPassword = txiConfirmPassword;
    this.txiCurrentPassword = txiCurrentPassword;
    this.txiNewPassword = txiNewPassword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root rather than the parent, which bind
    // needs; the parent argument only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search so that, after a break, it still holds the ID that failed;
    // the three password fields are checked in confirm, current, new order.
    missingId: {
      id = R.id.fab_change;
      FloatingActionButton fabChange = ViewBindings.findChildViewById(rootView, id);
      if (fabChange == null) {
        break missingId;
      }

      id = R.id.pgb_login;
      ProgressBar pgbLogin = ViewBindings.findChildViewById(rootView, id);
      if (pgbLogin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txi_confirm_password;
      TextInputEditText txiConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (txiConfirmPassword == null) {
        break missingId;
      }

      id = R.id.txi_current_password;
      TextInputEditText txiCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (txiCurrentPassword == null) {
        break missingId;
      }

      id = R.id.txi_new_password;
      TextInputEditText txiNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (txiNewPassword == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; other root types raise ClassCastException.
      return new FragmentChangePasswordBinding((FrameLayout) rootView, fabChange, pgbLogin, toolbar,
          txiConfirmPassword, txiCurrentPassword, txiNewPassword);
    }
    // Reached only by a break; the resource name makes the thrown message identify the view by its
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
