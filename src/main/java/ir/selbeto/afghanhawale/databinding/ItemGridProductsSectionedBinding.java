/*
 * Wraps the item_grid_products_sectioned layout, whose only bound child is a RecyclerView. inflate
 * passes the inflated root to bind. bind looks the list up and builds the binding if it is
 * present, otherwise it throws naming the missing id.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.selbeto.afghanhawale.R;

public final class ItemGridProductsSectionedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * List under id rcvItems; bind guarantees it is non-null.
   */
  @NonNull
  public final RecyclerView rcvItems;

  private ItemGridProductsSectionedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvItems) {
    this.rootView = rootView;
    this.rcvItems = rcvItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridProductsSectionedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridProductsSectionedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the root is added to it below, and only when requested.
    View root = inflater.inflate(R.layout.item_grid_products_sectioned, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridProductsSectionedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The only lookup, so the only id the error can report is rcvItems.
      id = R.id.rcvItems;
      RecyclerView rcvItems = ViewBindings.findChildViewById(rootView, id);
      if (rcvItems == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the list was
      // found.
      return new ItemGridProductsSectionedBinding((LinearLayout) rootView, rcvItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
