/*
 * Holds typed references to the views of the activity_invoice layout. The root is a
 * NestedScrollView containing a Toolbar, five image buttons, eight LinearLayouts named lyt_expand_
 * or lyt_title_/lyt_tile_, and nine text views for invoice fields. inflate builds the tree and
 * passes it to bind, which resolves twenty-three ids in a fixed order. It returns a binding only
 * when all of them are found; otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.selbeto.afghanhawale.R;

public final class ActivityInvoiceBinding implements ViewBinding {
  /**
   * The same object as the public nestedScrollView field; both are set from the root view given to
   * bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton btCopyCode;

  @NonNull
  public final ImageButton btToggleAddress;

  @NonNull
  public final ImageButton btToggleDescription;

  @NonNull
  public final ImageButton btToggleExchange;

  @NonNull
  public final ImageButton btToggleProduct;

  @NonNull
  public final LinearLayout lytExpandAddress;

  @NonNull
  public final LinearLayout lytExpandDescription;

  @NonNull
  public final LinearLayout lytExpandExchange;

  @NonNull
  public final LinearLayout lytExpandProduct;

  /**
   * Bound to the id lyt_tile_address, spelled tile where the other three title layouts use title;
   * the field keeps that spelling.
   */
  @NonNull
  public final LinearLayout lytTileAddress;

  @NonNull
  public final LinearLayout lytTitleDescription;

  @NonNull
  public final LinearLayout lytTitleExchange;

  @NonNull
  public final LinearLayout lytTitleProduct;

  /**
   * Not found by id: bind uses the root view itself, so this field and getRoot() return the same
   * view.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txvAddress;

  @NonNull
  public final TextView txvCreatedt;

  @NonNull
  public final TextView txvExchangeReceiver;

  @NonNull
  public final TextView txvExchangeSender;

  @NonNull
  public final TextView txvInvoiceId;

  @NonNull
  public final TextView txvPrice;

  @NonNull
  public final TextView txvProductName;

  @NonNull
  public final TextView txvProductPrice;

  @NonNull
  public final TextView txvStatus;

  private ActivityInvoiceBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton btCopyCode, @NonNull ImageButton btToggleAddress,
      @NonNull ImageButton btToggleDescription, @NonNull ImageButton btToggleExchange,
      @NonNull ImageButton btToggleProduct, @NonNull LinearLayout lytExpandAddress,
      @NonNull LinearLayout lytExpandDescription, @NonNull LinearLayout lytExpandExchange,
      @NonNull LinearLayout lytExpandProduct, @NonNull LinearLayout lytTileAddress,
      @NonNull LinearLayout lytTitleDescription, @NonNull LinearLayout lytTitleExchange,
      @NonNull LinearLayout lytTitleProduct, @NonNull NestedScrollView nestedScrollView,
      @NonNull Toolbar toolbar, @NonNull TextView txvAddress, @NonNull TextView txvCreatedt,
      @NonNull TextView txvExchangeReceiver, @NonNull TextView txvExchangeSender,
      @NonNull TextView txvInvoiceId, @NonNull TextView txvPrice, @NonNull TextView txvProductName,
      @NonNull TextView txvProductPrice, @NonNull TextView txvStatus) {
    this.rootView = rootView;
    this.btCopyCode = btCopyCode;
    this.btToggleAddress = btToggleAddress;
    this.btToggleDescription = btToggleDescription;
    this.btToggleExchange = btToggleExchange;
    this.btToggleProduct = btToggleProduct;
    this.lytExpandAddress = lytExpandAddress;
    this.lytExpandDescription = lytExpandDescription;
    this.lytExpandExchange = lytExpandExchange;
    this.lytExpandProduct = lytExpandProduct;
    this.lytTileAddress = lytTileAddress;
    this.lytTitleDescription = lytTitleDescription;
    this.lytTitleExchange = lytTitleExchange;
    this.lytTitleProduct = lytTitleProduct;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.txvAddress = txvAddress;
    this.txvCreatedt = txvCreatedt;
    this.txvExchangeReceiver = txvExchangeReceiver;
    this.txvExchangeSender = txvExchangeSender;
    this.txvInvoiceId = txvInvoiceId;
    this.txvPrice = txvPrice;
    this.txvProductName = txvProductName;
    this.txvProductPrice = txvProductPrice;
    this.txvStatus = txvStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent, when given, only supplying layout parameters;
    // attachment happens through addView, and bind always receives the inflated NestedScrollView
    // root.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when the block is left through break it holds the id
    // of the view that was missing.
    missingId: {
      id = R.id.bt_copy_code;
      ImageButton btCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (btCopyCode == null) {
        break missingId;
      }

      id = R.id.bt_toggle_address;
      ImageButton btToggleAddress = ViewBindings.findChildViewById(rootView, id);
      if (btToggleAddress == null) {
        break missingId;
      }

      id = R.id.bt_toggle_description;
      ImageButton btToggleDescription = ViewBindings.findChildViewById(rootView, id);
      if (btToggleDescription == null) {
        break missingId;
      }

      id = R.id.bt_toggle_exchange;
      ImageButton btToggleExchange = ViewBindings.findChildViewById(rootView, id);
      if (btToggleExchange == null) {
        break missingId;
      }

      id = R.id.bt_toggle_product;
      ImageButton btToggleProduct = ViewBindings.findChildViewById(rootView, id);
      if (btToggleProduct == null) {
        break missingId;
      }

      id = R.id.lyt_expand_address;
      LinearLayout lytExpandAddress = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandAddress == null) {
        break missingId;
      }

      id = R.id.lyt_expand_description;
      LinearLayout lytExpandDescription = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandDescription == null) {
        break missingId;
      }

      id = R.id.lyt_expand_exchange;
      LinearLayout lytExpandExchange = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandExchange == null) {
        break missingId;
      }

      // This id is spelled with a capital P, unlike the other lyt_expand ids;
      // R.id.lyt_expand_Product must match the layout's id exactly or this lookup fails on every
      // bind.
      id = R.id.lyt_expand_Product;
      LinearLayout lytExpandProduct = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandProduct == null) {
        break missingId;
      }

      id = R.id.lyt_tile_address;
      LinearLayout lytTileAddress = ViewBindings.findChildViewById(rootView, id);
      if (lytTileAddress == null) {
        break missingId;
      }

      id = R.id.lyt_title_description;
      LinearLayout lytTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (lytTitleDescription == null) {
        break missingId;
      }

      id = R.id.lyt_title_exchange;
      LinearLayout lytTitleExchange = ViewBindings.findChildViewById(rootView, id);
      if (lytTitleExchange == null) {
        break missingId;
      }

      id = R.id.lyt_title_product;
      LinearLayout lytTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (lytTitleProduct == null) {
        break missingId;
      }

      // The root is taken directly with a cast instead of a lookup, so this field can never
      // trigger the missingId branch.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      // Lookups follow field order, so when several views are missing the exception names the
      // earliest in this sequence, for example bt_copy_code before toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txv_address;
      TextView txvAddress = ViewBindings.findChildViewById(rootView, id);
      if (txvAddress == null) {
        break missingId;
      }

      id = R.id.txv_createdt;
      TextView txvCreatedt = ViewBindings.findChildViewById(rootView, id);
      if (txvCreatedt == null) {
        break missingId;
      }

      id = R.id.txv_exchange_receiver;
      TextView txvExchangeReceiver = ViewBindings.findChildViewById(rootView, id);
      if (txvExchangeReceiver == null) {
        break missingId;
      }

      id = R.id.txv_exchange_sender;
      TextView txvExchangeSender = ViewBindings.findChildViewById(rootView, id);
      if (txvExchangeSender == null) {
        break missingId;
      }

      id = R.id.txv_invoiceId;
      TextView txvInvoiceId = ViewBindings.findChildViewById(rootView, id);
      if (txvInvoiceId == null) {
        break missingId;
      }

      id = R.id.txv_price;
      TextView txvPrice = ViewBindings.findChildViewById(rootView, id);
      if (txvPrice == null) {
        break missingId;
      }

      id = R.id.txv_product_name;
      TextView txvProductName = ViewBindings.findChildViewById(rootView, id);
      if (txvProductName == null) {
        break missingId;
      }

      id = R.id.txv_product_price;
      TextView txvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txvProductPrice == null) {
        break missingId;
      }

      id = R.id.txv_status;
      TextView txvStatus = ViewBindings.findChildViewById(rootView, id);
      if (txvStatus == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many share a type (eight
      // LinearLayouts, nine TextViews), so a swap would still compile and only show up as text or
      // clicks landing on the wrong view.
      return new ActivityInvoiceBinding((NestedScrollView) rootView, btCopyCode, btToggleAddress,
          btToggleDescription, btToggleExchange, btToggleProduct, lytExpandAddress,
          lytExpandDescription, lytExpandExchange, lytExpandProduct, lytTileAddress,
          lytTitleDescription, lytTitleExchange, lytTitleProduct, nestedScrollView, toolbar,
          txvAddress, txvCreatedt, txvExchangeReceiver, txvExchangeSender, txvInvoiceId, txvPrice,
          txvProductName, txvProductPrice, txvStatus);
    }
    // getResourceName turns the int id into its full resource name. A missing txv_status, for
    // example, produces "Missing required view with ID: " followed by a name ending in
    // id/txv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
