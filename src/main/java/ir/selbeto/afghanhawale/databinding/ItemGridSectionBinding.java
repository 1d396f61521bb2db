/*
 * Wraps one inflated item_grid_section header with two text views, one under link_section and one
 * under title_section. inflate passes the inflated root to bind. bind finds both in order and
 * builds the binding only if both exist, otherwise it throws naming the first missing id.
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

import ir.selbeto.afghanhawale.R;

public final class ItemGridSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text view under link_section; bind guarantees it and titleSection are non-null.
   */
  @NonNull
  public final TextView linkSection;

  @NonNull
  public final TextView titleSection;

  private ItemGridSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView linkSection,
      @NonNull TextView titleSection) {
    this.rootView = rootView;
    this.linkSection = linkSection;
    this.titleSection = titleSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_section, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // link_section is checked first, so when both views are missing the error names
      // link_section.
      id = R.id.link_section;
      TextView linkSection = ViewBindings.findChildViewById(rootView, id);
      if (linkSection == null) {
        break missingId;
      }

      id = R.id.title_section;
      TextView titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-id error.
      return new ItemGridSectionBinding((LinearLayout) rootView, linkSection, titleSection);
    }
    // Example: if only title_section is absent, id is R.id.title_section at the break and the
    // message ends with "<package>:id/title_section".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
