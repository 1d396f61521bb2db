/*
 * Wraps the fragment_sigin layout, a FrameLayout root holding six children: a floating action
 * button, a progress bar, two text views and two text input fields. Either inflate overload builds
 * the tree and passes its root to bind, which resolves the six ids in declaration order. The first
 * id not found ends the lookups with a NullPointerException carrying its resource name, so a
 * binding that is returned has every field set.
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

public final class FragmentSiginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabLogin;

  @NonNull
  public final ProgressBar pgbLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextInputEditText txiPassword;

  @NonNull
  public final TextInputEditText txiUsername;

  /**
   * Assigns the references that bind found; because the constructor is private, callers outside
   * the class cannot pair it with arbitrary views.
   */
  private FragmentSiginBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabLogin, @NonNull ProgressBar pgbLogin,
      @NonNull TextView tvRegister, @NonNull TextView tvRule,
      @NonNull TextInputEditText txiPassword, @NonNull TextInputEditText txiUsername) {
    this.rootView = rootView;
    this.fabLogin = fabLogin;
    this.pgbLogin = pgbLogin;
    this.tvRegister = tvRegister;
    this.tvRule = tvRule;
    this.txiPassword = txiPassword;
    this.txiUsername = txiUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes the addView below throw NullPointerException;
    // the inflater itself never attaches, so bind always gets the layout's root.
    View root = inflater.inflate(R.layout.fragment_sigin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup also casts: a view with id fab_login that is not a FloatingActionButton throws
      // ClassCastException here instead of reaching the null check.
      id = R.id.fab_login;
      FloatingActionButton fabLogin = ViewBindings.findChildViewById(rootView, id);
      if (fabLogin == null) {
        break missingId;
      }

      id = R.id.pgb_login;
      ProgressBar pgbLogin = ViewBindings.findChildViewById(rootView, id);
      if (pgbLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.txi_password;
      TextInputEditText txiPassword = ViewBindings.findChildViewById(rootView, id);
      if (txiPassword == null) {
        break missingId;
      }

      id = R.id.txi_username;
      TextInputEditText txiUsername = ViewBindings.findChildViewById(rootView, id);
      if (txiUsername == null) {
        break missingId;
      }

      return new FragmentSiginBinding((FrameLayout) rootView, fabLogin, pgbLogin, tvRegister,
          tvRule, txiPassword, txiUsername);
    }
    // id still holds the value from the step that failed, for example R.id.tv_rule when fab_login,
    // pgb_login and tv_register were found but tv_rule was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
