/*
 * Binds the purchase confirmation layout: a close ripple plus invoice id and date text views under
 * a LinearLayout root. inflate builds the views, and bind looks up the three ids beneath that root
 * in order. It returns a binding only when every one is found, and otherwise throws with the name
 * of the first absent id.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import ir.selbeto.afghanhawale.R;

/**
 * Binding for R.layout.fragment_confirmation_product: the purchase's invoice id and date.
 */
public final class FragmentConfirmationProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRippleLayout lytClose;

  @NonNull
  public final TextView txvDatetime;

  @NonNull
  public final TextView txvInvoiceId;

  private FragmentConfirmationProductBinding(@NonNull LinearLayout rootView, @NonNull MaterialRippleLayout lytClose, @NonNull TextView txvDatetime, @NonNull TextView txvInvoiceId) {
    this.rootView = rootView;
    this.lytClose = lytClose;
    this.txvDatetime = txvDatetime;
    this.txvInvoiceId = txvInvoiceId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching, which leaves placement to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attach is false. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_confirmation_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go close ripple, then date, then invoice id. If txv_datetime is missing, id is
      // left at R.id.txv_datetime and txv_invoiceId is never searched.
      id = R.id.lyt_close;
      MaterialRippleLayout lytClose = ViewBindings.findChildViewById(rootView, id);
      if (lytClose == null) {
        break missingId;
      }

      id = R.id.txv_datetime;
      TextView txvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (txvDatetime == null) {
        break missingId;
      }

      id = R.id.txv_invoiceId;
      TextView txvInvoiceId = ViewBindings.findChildViewById(rootView, id);
      if (txvInvoiceId == null) {
        break missingId;
      }

      return new FragmentConfirmationProductBinding((LinearLayout) rootView, lytClose, txvDatetime, txvInvoiceId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
