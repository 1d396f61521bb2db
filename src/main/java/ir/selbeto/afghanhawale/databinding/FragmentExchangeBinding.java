/*
 * Holds typed references to the transfers list screen under a FrameLayout root: the list and its
 * pull-to-refresh wrapper, an empty-state text, a name search input with its layout, and the
 * button for a new transfer. inflate creates the tree and passes the root to bind, which searches
 * for all six ids in field order. bind builds the binding only if each id is found, and otherwise
 * throws naming the first one missing.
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

/**
 * Binding for R.layout.fragment_exchange: the user's currency transfers with a search box, an empty
 * state and the button that starts a new transfer.
 */
public final class FragmentExchangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyItem;

  @NonNull
  public final ExtendedFloatingActionButton fabNew;

  @NonNull
  public final RecyclerView rcyCurrencyTransfer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * tlNameSearch and txiNameSearch are each looked up by their own id, so both must be present in
   * the layout for bind to succeed.
   */
  @NonNull
  public final TextInputLayout tlNameSearch;

  @NonNull
  public final TextInputEditText txiNameSearch;

  private FragmentExchangeBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyItem, @NonNull ExtendedFloatingActionButton fabNew, @NonNull RecyclerView rcyCurrencyTransfer, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextInputLayout tlNameSearch, @NonNull TextInputEditText txiNameSearch) {
    this.rootView = rootView;
    this.emptyItem = emptyItem;
    this.fabNew = fabNew;
    this.rcyCurrencyTransfer = rcyCurrencyTransfer;
    this.swipeRefresh = swipeRefresh;
    this.tlNameSearch = tlNameSearch;
    this.txiNameSearch = txiNameSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the layout's root. A caller asking to attach must pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out with id set to the last id tried. For example, when only fab_new is
    // absent, emptyItem is found, the lookup of R.id.fab_new fails, and the message names fab_new.
    missingId: {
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

      id = R.id.rcy_currency_transfer;
      RecyclerView rcyCurrencyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rcyCurrencyTransfer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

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

      // The root cast requires the layout's outermost element to be a FrameLayout.
      return new FragmentExchangeBinding((FrameLayout) rootView, emptyItem, fabNew, rcyCurrencyTransfer, swipeRefresh, tlNameSearch, txiNameSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the full resource name, in the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
