/*
 * Wraps one inflated item_exchange row, exposing its card and five text views as typed fields.
 * Both inflate overloads end in bind, and bind can also be called on a view inflated elsewhere.
 * bind looks the six children up in a fixed order, builds the binding only if all are present, and
 * otherwise throws naming the first missing id. An instance is therefore either complete or never
 * created.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.selbeto.afghanhawale.R;

public final class ItemExchangeBinding implements ViewBinding {
  /**
   * Root of the row, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView crdExchange;

  @NonNull
  public final TextView txvExchangeAddress;

  @NonNull
  public final TextView txvExchangeCity;

  @NonNull
  public final TextView txvExchangeCountry;

  @NonNull
  public final TextView txvExchangeId;

  @NonNull
  public final TextView txvExchangeName;

  /**
   * Private, so instances come only from bind, after all six lookups succeeded.
   */
  private ItemExchangeBinding(@NonNull LinearLayout rootView, @NonNull CardView crdExchange,
      @NonNull TextView txvExchangeAddress, @NonNull TextView txvExchangeCity,
      @NonNull TextView txvExchangeCountry, @NonNull TextView txvExchangeId,
      @NonNull TextView txvExchangeName) {
    this.rootView = rootView;
    this.crdExchange = crdExchange;
    this.txvExchangeAddress = txvExchangeAddress;
    this.txvExchangeCity = txvExchangeCity;
    this.txvExchangeCountry = txvExchangeCountry;
    this.txvExchangeId = txvExchangeId;
    this.txvExchangeName = txvExchangeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without adding it to parent.
    View root = inflater.inflate(R.layout.item_exchange, parent, false);
    // Requires a non-null parent when true; with a null parent addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id set to the id just tried, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.crd_exchange;
      CardView crdExchange = ViewBindings.findChildViewById(rootView, id);
      if (crdExchange == null) {
        break missingId;
      }

      id = R.id.txv_exchange_address;
      TextView txvExchangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (txvExchangeAddress == null) {
        break missingId;
      }

      id = R.id.txv_exchange_city;
      TextView txvExchangeCity = ViewBindings.findChildViewById(rootView, id);
      if (txvExchangeCity == null) {
        break missingId;
      }

      id = R.id.txv_exchange_country;
      TextView txvExchangeCountry = ViewBindings.findChildViewById(rootView, id);
      if (txvExchangeCountry == null) {
        break missingId;
      }

      // Looked up under the id exactly as declared in the resources; the field takes the name
      // txvExchangeId.
      id = R.id.txv_exchangeId;
      TextView txvExchangeId = ViewBindings.findChildViewById(rootView, id);
      if (txvExchangeId == null) {
        break missingId;
      }

      id = R.id.txv_exchange_name;
      TextView txvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (txvExchangeName == null) {
        break missingId;
      }

      // The cast runs only after all six children are found, so a root of another class throws
      // ClassCastException instead of the missing-id error.
      return new ItemExchangeBinding((LinearLayout) rootView, crdExchange, txvExchangeAddress,
          txvExchangeCity, txvExchangeCountry, txvExchangeId, txvExchangeName);
    }
    // Example: with crd_exchange and txv_exchange_address present but txv_exchange_city absent, id
    // is R.id.txv_exchange_city at the break and the message ends with
    // "<package>:id/txv_exchange_city".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
