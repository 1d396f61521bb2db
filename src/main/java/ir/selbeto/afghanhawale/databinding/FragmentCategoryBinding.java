/*
 * Gives typed access to the views of the fragment_category layout: a preview image, a title, a
 * nested scroll container and two recycler lists. Both inflate overloads build the layout and pass
 * its root to bind. bind looks up each required child by ID and either returns a filled instance
 * or throws, naming the first child it could not find.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.selbeto.afghanhawale.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final RecyclerView rcyProducts;

  @NonNull
  public final RecyclerView rcySubCategory;

  @NonNull
  public final TextView txvTitle;

  private FragmentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPreview, @NonNull NestedScrollView nestedContent,
      @NonNull RecyclerView rcyProducts, @NonNull RecyclerView rcySubCategory,
      @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.nestedContent = nestedContent;
    this.rcyProducts = rcyProducts;
    this.rcySubCategory = rcySubCategory;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the call returns the layout's own root, not the parent. The
    // parent still shapes the root's layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first absent view and
    // skips the rest; for example, a missing rcy_products stops the search before
    // rcy_sub_category.
    missingId: {
      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.rcy_products;
      RecyclerView rcyProducts = ViewBindings.findChildViewById(rootView, id);
      if (rcyProducts == null) {
        break missingId;
      }

      id = R.id.rcy_sub_category;
      RecyclerView rcySubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcySubCategory == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new FragmentCategoryBinding((ConstraintLayout) rootView, imgPreview, nestedContent,
          rcyProducts, rcySubCategory, txvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view as it
    // is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
