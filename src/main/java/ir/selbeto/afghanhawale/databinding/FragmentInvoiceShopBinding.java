/*
 * Holds typed references to the views of the invoice shop layout: three buttons, an empty-state
 * label, a date filter button, the invoice list, its swipe-refresh wrapper and two date labels.
 * Each inflate overload builds the tree from R.layout.fragment_invoice_shop, optionally adds it to
 * a parent, then passes the root to bind. bind finds every child by id and only builds the holder
 * when all of them exist. Callers give getRoot to the host and use the public final fields to
 * attach listeners and data.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.selbeto.afghanhawale.R;

public final class FragmentInvoiceShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btAccept;

  @NonNull
  public final AppCompatButton btAll;

  @NonNull
  public final AppCompatButton btReject;

  @NonNull
  public final TextView emptyItem;

  @NonNull
  public final ImageButton filterDt;

  @NonNull
  public final RecyclerView rcyInvoices;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvFromDt;

  @NonNull
  public final TextView tvToDt;

  private FragmentInvoiceShopBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btAccept, @NonNull AppCompatButton btAll,
      @NonNull AppCompatButton btReject, @NonNull TextView emptyItem,
      @NonNull ImageButton filterDt, @NonNull RecyclerView rcyInvoices,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvFromDt,
      @NonNull TextView tvToDt) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.btAll = btAll;
    this.btReject = btReject;
    this.emptyItem = emptyItem;
    this.filterDt = filterDt;
    this.rcyInvoices = rcyInvoices;
    this.swipeRefresh = swipeRefresh;
    this.tvFromDt = tvFromDt;
    this.tvToDt = tvToDt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes are not turned into LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; the parent is passed only so it can
    // produce the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_invoice_shop, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceShopBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // A break jumps past the return to the exception code below, and id still holds the id of the
    // failed lookup. For example, if bt_accept is found but bt_all is not, id equals R.id.bt_all.
    // Because the lookups run in this fixed order, only the first missing view is reported when
    // several are absent.
    missingId: {
      id = R.id.bt_accept;
      AppCompatButton btAccept = ViewBindings.findChildViewById(rootView, id);
      if (btAccept == null) {
        break missingId;
      }

      id = R.id.bt_all;
      AppCompatButton btAll = ViewBindings.findChildViewById(rootView, id);
      if (btAll == null) {
        break missingId;
      }

      id = R.id.bt_reject;
      AppCompatButton btReject = ViewBindings.findChildViewById(rootView, id);
      if (btReject == null) {
        break missingId;
      }

      id = R.id.emptyItem;
      TextView emptyItem = ViewBindings.findChildViewById(rootView, id);
      if (emptyItem == null) {
        break missingId;
      }

      id = R.id.filter_dt;
      ImageButton filterDt = ViewBindings.findChildViewById(rootView, id);
      if (filterDt == null) {
        break missingId;
      }

      id = R.id.rcy_invoices;
      RecyclerView rcyInvoices = ViewBindings.findChildViewById(rootView, id);
      if (rcyInvoices == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_from_dt;
      TextView tvFromDt = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDt == null) {
        break missingId;
      }

      id = R.id.tv_to_dt;
      TextView tvToDt = ViewBindings.findChildViewById(rootView, id);
      if (tvToDt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentInvoiceShopBinding((FrameLayout) rootView, btAccept, btAll, btReject,
          emptyItem, filterDt, rcyInvoices, swipeRefresh, tvFromDt, tvToDt);
    }
    // getResourceName returns the full name in package:type/entry form, so the message names the
    // missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
