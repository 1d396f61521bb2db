/*
 * Holds typed references to the client creation form inside its FrameLayout root: a create button
 * and five text inputs for names, phone, password and its confirmation. inflate builds the view
 * tree and passes it to bind. bind resolves every id under the root and returns a binding only
 * when all six are present; otherwise it throws naming the missing one.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import ir.selbeto.afghanhawale.R;

/**
 * Binding for R.layout.fragment_add_client: the new client's form.
 */
public final class FragmentAddClientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton btnCreate;

  @NonNull
  public final TextInputEditText txiConfirmPassword;

  @NonNull
  public final TextInputEditText txiFirstname;

  @NonNull
  public final TextInputEditText txiLastname;

  @NonNull
  public final TextInputEditText txiPassword;

  @NonNull
  public final TextInputEditText txiPhone;

  private FragmentAddClientBinding(@NonNull FrameLayout rootView, @NonNull FloatingActionButton btnCreate, @NonNull TextInputEditText txiConfirmPassword, @NonNull TextInputEditText txiFirstname, @NonNull TextInputEditText txiLastname, @NonNull TextInputEditText txiPassword, @NonNull TextInputEditText txiPhone) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.txiConfirmPassword = txiConfirmPassword;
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
  public static FragmentAddClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller adds getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only for LayoutParams; attaching is done by addView
    // below, so the result is the form's own root.
    View root = inflater.inflate(R.layout.fragment_add_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddClientBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a null result jumps to the throw with id set to the failing
    // lookup, so later ids are not checked.
    missingId: {
      id = R.id.btn_create;
      FloatingActionButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.txi_confirm_password;
      TextInputEditText txiConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (txiConfirmPassword == null) {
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

      // The unchecked cast requires the layout's root element to be a FrameLayout.
      return new FragmentAddClientBinding((FrameLayout) rootView, btnCreate, txiConfirmPassword, txiFirstname, txiLastname, txiPassword, txiPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks one of its required ids fails at bind
    // time rather than on later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
