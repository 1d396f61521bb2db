/*
 * Wraps one inflated item_grid_product cell: a ripple layout, a product image, a price row with
 * buy and sell prices, and a title. Both inflate overloads end in bind, which looks the six
 * children up in a fixed order. The binding is built only when every lookup succeeds, so each
 * public field is non-null. Otherwise bind throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import ir.selbeto.afghanhawale.R;

public final class ItemGridProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ripple container under id crt_parent, typed as MaterialRippleLayout; a view of another class
   * there throws ClassCastException at the lookup.
   */
  @NonNull
  public final MaterialRippleLayout crtParent;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Row holding the two price views; found on its own as well, so it can be handled as a unit.
   */
  @NonNull
  public final LinearLayout lytPrice;

  @NonNull
  public final TextView tvPriceBuy;

  @NonNull
  public final TextView tvPriceSell;

  @NonNull
  public final TextView tvTitle;

  private ItemGridProductBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRippleLayout crtParent, @NonNull ImageView ivProduct,
      @NonNull LinearLayout lytPrice, @NonNull TextView tvPriceBuy, @NonNull TextView tvPriceSell,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.crtParent = crtParent;
    this.ivProduct = ivProduct;
    this.lytPrice = lytPrice;
    this.tvPriceBuy = tvPriceBuy;
    this.tvPriceSell = tvPriceSell;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the root is added to it below, and only when requested.
    View root = inflater.inflate(R.layout.item_grid_product, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to the id just tried, which is what the error
    // reports.
    missingId: {
      id = R.id.crt_parent;
      MaterialRippleLayout crtParent = ViewBindings.findChildViewById(rootView, id);
      if (crtParent == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.lyt_price;
      LinearLayout lytPrice = ViewBindings.findChildViewById(rootView, id);
      if (lytPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_buy;
      TextView tvPriceBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBuy == null) {
        break missingId;
      }

      id = R.id.tv_price_sell;
      TextView tvPriceSell = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSell == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast last, so a root that is not a LinearLayout throws ClassCastException only after all
      // six children were found.
      return new ItemGridProductBinding((LinearLayout) rootView, crtParent, ivProduct, lytPrice,
          tvPriceBuy, tvPriceSell, tvTitle);
    }
    // Example: if tv_price_sell is absent, lookups up to tv_price_buy pass, id is
    // R.id.tv_price_sell at the break, and the message ends with "<package>:id/tv_price_sell".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
