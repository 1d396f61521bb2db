/*
 * Wraps one inflated item_grid_category cell whose root is a card holding a layout, an image and a
 * title. inflate passes the inflated root to bind. bind finds the three children in order and
 * builds the binding only if all exist, otherwise it throws with the first missing id. getRoot
 * returns the card itself.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.selbeto.afghanhawale.R;

public final class ItemGridCategoryBinding implements ViewBinding {
  /**
   * Unlike most layouts bound here, the root of this layout is a CardView, and getRoot is typed to
   * match.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  /**
   * Inner layout found under id lyt_parent, a child of the root card, not the root itself.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView title;

  private ItemGridCategoryBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull LinearLayout lytParent, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.lytParent = lytParent;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_category, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridCategoryBinding bind(@NonNull View rootView) {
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
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after every child was found.
      return new ItemGridCategoryBinding((CardView) rootView, image, lytParent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
