/*
 * Wraps the fragment_shop layout, whose root must be a FrameLayout, and exposes its RecyclerView
 * and SwipeRefreshLayout as final fields. Inflating hands the root to bind, which finds both views
 * by id and throws a NullPointerException naming the first one missing; otherwise every field is
 * non-null.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.selbeto.afghanhawale.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcyCategory;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentShopBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rcyCategory,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rcyCategory = rcyCategory;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so bind receives the layout root; attaching,
    // when asked, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    // rcy_category is checked before swipe_refresh, so if both are missing the message names
    // rcy_category.
    missingId: {
      id = R.id.rcy_category;
      RecyclerView rcyCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcyCategory == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's top element is of another
      // type.
      return new FragmentShopBinding((FrameLayout) rootView, rcyCategory, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
