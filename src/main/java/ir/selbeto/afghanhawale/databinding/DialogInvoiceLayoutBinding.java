/*
 * Holds direct references to the invoice dialog's close button, two images and five text views, so
 * callers need no findViewById. inflate creates the views and hands the root to bind. bind looks
 * up each required id under that root in a fixed order, and either builds the binding or throws
 * naming the first id it could not find.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.selbeto.afghanhawale.R;

/**
 * Binding for R.layout.dialog_invoice_layout: one invoice's status, product, number, date and
 * the user's name.
 */
public final class DialogInvoiceLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btClose;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvProductName;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private DialogInvoiceLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btClose, @NonNull ImageView ivProduct, @NonNull ImageView ivStatus, @NonNull TextView tvFullName, @NonNull TextView tvInvoiceDate, @NonNull TextView tvInvoiceNumber, @NonNull TextView tvInvoiceStatus, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.ivProduct = ivProduct;
    this.ivStatus = ivStatus;
    this.tvFullName = tvFullName;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are generated for the root, so its layout_ attributes
    // from the XML are not applied, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false even when attaching, so the call returns the layout's own root rather
    // than the parent, while a non-null parent still supplies the root's LayoutParams. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_invoice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still holding the id just tried, so the
    // error names the first absent view in lookup order.
    missingId: {
      id = R.id.bt_close;
      AppCompatButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_invoice_date;
      TextView tvInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number;
      TextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_invoice_status;
      TextView tvInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DialogInvoiceLayoutBinding((LinearLayout) rootView, btClose, ivProduct, ivStatus, tvFullName, tvInvoiceDate, tvInvoiceNumber, tvInvoiceStatus, tvProductName);
    }
    // For example, a missing iv_product gives a name of the form
    // ir.selbeto.afghanhawale:id/iv_product in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
