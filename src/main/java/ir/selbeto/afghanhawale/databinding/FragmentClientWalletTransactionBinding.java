/*
 * Gives typed access to a client's transaction screen under a FrameLayout root: three filter
 * buttons, a list, a pull-to-refresh wrapper and an empty-state text. inflate builds the layout
 * and forwards the root to bind. bind finds all six ids below the root in the order of the fields,
 * and either constructs the binding or throws with the name of the first id not found.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.selbeto.afghanhawale.R;

/**
 * Binding for R.layout.fragment_client_wallet_transaction: a client's transactions with the all,
 * payments and receipts filters.
 */
public final class FragmentClientWalletTransactionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btAll;

  @NonNull
  public final AppCompatButton btPayment;

  @NonNull
  public final AppCompatButton btRecepipt;

  /**
   * The id name emptyItem is also used by FragmentExchangeBinding; each binding searches only
   * under its own root, so the two do not clash.
   */
  @NonNull
  public final TextView emptyItem;

  @NonNull
  public final RecyclerView rcyTransfer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentClientWalletTransactionBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btAll, @NonNull AppCompatButton btPayment, @NonNull AppCompatButton btRecepipt, @NonNull TextView emptyItem, @NonNull RecyclerView rcyTransfer, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btAll = btAll;
    this.btPayment = btPayment;
    this.btRecepipt = btRecepipt;
    this.emptyItem = emptyItem;
    this.rcyTransfer = rcyTransfer;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientWalletTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false returns the layout's root even when a parent is given. parent must
    // be non-null whenever attachToParent is true, as addView is called on it.
    View root = inflater.inflate(R.layout.fragment_client_wallet_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientWalletTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id at the value assigned just before the break, so the message
    // built after this block refers to that view. For example, with bt_all and bt_payment present
    // but bt_recepipt absent, the throw names bt_recepipt, and the three views after it are never
    // searched.
    missingId: {
      id = R.id.bt_all;
      AppCompatButton btAll = ViewBindings.findChildViewById(rootView, id);
      if (btAll == null) {
        break missingId;
      }

      id = R.id.bt_payment;
      AppCompatButton btPayment = ViewBindings.findChildViewById(rootView, id);
      if (btPayment == null) {
        break missingId;
      }

      id = R.id.bt_recepipt;
      AppCompatButton btRecepipt = ViewBindings.findChildViewById(rootView, id);
      if (btRecepipt == null) {
        break missingId;
      }

      id = R.id.emptyItem;
      TextView emptyItem = ViewBindings.findChildViewById(rootView, id);
      if (emptyItem == null) {
        break missingId;
      }

      id = R.id.rcy_transfer;
      RecyclerView rcyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rcyTransfer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new FragmentClientWalletTransactionBinding((FrameLayout) rootView, btAll, btPayment, btRecepipt, emptyItem, rcyTransfer, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
