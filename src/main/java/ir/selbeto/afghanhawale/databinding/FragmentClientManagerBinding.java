/*
 * Collects typed references to the fragment_client_manager layout under a FrameLayout root: three
 * text views, a floating button, a user list, a swipe-to-refresh container, and a search input
 * with its layout wrapper. inflate builds the layout and passes its root to bind, which finds all
 * eight children by ID in declaration order. bind returns a binding holding every one of them, or
 * throws a NullPointerException naming the first ID it could not find. A returned binding
 * therefore never has a null view field.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.selbeto.afghanhawale.R;

public final class FragmentClientManagerBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; the other fields are found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView emptyItem;

  @NonNull
  public final ExtendedFloatingActionButton fabNew;

  @NonNull
  public final RecyclerView rcyUser;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextInputLayout tlNameSearch;

  @NonNull
  public final TextInputEditText txiNameSearch;

  @NonNull
  public final TextView txvDebt;

  private FragmentClientManagerBinding(@NonNull FrameLayout rootView, @NonNull TextView balance,
      @NonNull TextView emptyItem, @NonNull ExtendedFloatingActionButton fabNew,
      @NonNull RecyclerView rcyUser, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextInputLayout tlNameSearch, @NonNull TextInputEditText txiNameSearch,
      @NonNull TextView txvDebt) {
    this.rootView = rootView;
    this.balance = balance;
    this.emptyItem = emptyItem;
    this.fabNew = fabNew;
    this.rcyUser = rcyUser;
    this.swipeRefresh = swipeRefresh;
    this.tlNameSearch = tlNameSearch;
    this.txiNameSearch = txiNameSearch;
    this.txvDebt = txvDebt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches the view itself, so root is always the layout's top view; the passed
    // parent only gives the root matching layout params.
    View root = inflater.inflate(R.layout.fragment_client_manager, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientManagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, leaving id on that view's ID. For
    // example, if only swipe_refresh is absent, the first four views are found and the error names
    // swipe_refresh.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.emptyItem;
      TextView emptyItem = ViewBindings.findChildViewById(rootView, id);
      if (emptyItem == null) {
        break missingId;
      }

      id = R.id.fab_new;
      ExtendedFloatingActionButton fabNew = ViewBindings.findChildViewById(rootView, id);
      if (fabNew == null) {
        break missingId;
      }

      id = R.id.rcy_user;
      RecyclerView rcyUser = ViewBindings.findChildViewById(rootView, id);
      if (rcyUser == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The search wrapper and its input are bound as separate fields and each is required, so
      // removing either from the layout makes bind throw.
      id = R.id.tl_name_search;
      TextInputLayout tlNameSearch = ViewBindings.findChildViewById(rootView, id);
      if (tlNameSearch == null) {
        break missingId;
      }

      id = R.id.txi_name_search;
      TextInputEditText txiNameSearch = ViewBindings.findChildViewById(rootView, id);
      if (txiNameSearch == null) {
        break missingId;
      }

      id = R.id.txv_debt;
      TextView txvDebt = ViewBindings.findChildViewById(rootView, id);
      if (txvDebt == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new FragmentClientManagerBinding((FrameLayout) rootView, balance, emptyItem, fabNew,
          rcyUser, swipeRefresh, tlNameSearch, txiNameSearch, txvDebt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
