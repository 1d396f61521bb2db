/*
 * Wraps one inflated item_grid_categores_sectioned cell: a ripple layout, an image and a title.
 * inflate hands the inflated root to bind, which finds the three children in order and builds the
 * binding only when all exist. If one is missing, bind throws naming that id, so callers never
 * receive a partly filled binding.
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

public final class ItemGridCategoresSectionedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ripple container found under id crt_parent; typed as MaterialRippleLayout, so a view of
   * another class under that id throws ClassCastException at the lookup.
   */
  @NonNull
  public final MaterialRippleLayout crtParent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ItemGridCategoresSectionedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRippleLayout crtParent, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.crtParent = crtParent;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridCategoresSectionedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridCategoresSectionedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_categores_sectioned, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridCategoresSectionedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that fails breaks out with id naming the view that was not found.
    missingId: {
      id = R.id.crt_parent;
      MaterialRippleLayout crtParent = ViewBindings.findChildViewById(rootView, id);
      if (crtParent == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast happens last, so a root that is not a LinearLayout throws ClassCastException after
      // all three children were found.
      return new ItemGridCategoresSectionedBinding((LinearLayout) rootView, crtParent, image, title);
    }
    // Example: if only title is absent, id is R.id.title at the break and the message ends with
    // "<package>:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
