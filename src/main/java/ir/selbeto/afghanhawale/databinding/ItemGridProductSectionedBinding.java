/*
 * Wraps one inflated item_grid_product_sectioned cell: an image, a ripple layout, an old price, a
 * price and a title. inflate passes the inflated root to bind. bind finds the five children in a
 * fixed order and builds the binding only when all exist, otherwise it throws with the first
 * missing id. So a binding that exists always has all five views.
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

public final class ItemGridProductSectionedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Under id lyt_parent this layout holds a MaterialRippleLayout, while item_grid_category holds a
   * LinearLayout under the same id name, so each field's type follows its own layout.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemGridProductSectionedBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull MaterialRippleLayout lytParent, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.lytParent = lytParent;
    this.oldPrice = oldPrice;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridProductSectionedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridProductSectionedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_product_sectioned, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridProductSectionedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id set to the id just tried.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      // The result is used as a MaterialRippleLayout, so a view of another class under lyt_parent
      // throws ClassCastException rather than reaching the null check.
      MaterialRippleLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a LinearLayout throws ClassCastException.
      return new ItemGridProductSectionedBinding((LinearLayout) rootView, image, lytParent,
          oldPrice, price, title);
    }
    // Example: if only old_price is absent, id is R.id.old_price at the break and the message ends
    // with "<package>:id/old_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
