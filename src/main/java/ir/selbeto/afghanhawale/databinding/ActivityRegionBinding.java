/*
 * Binds the activity_region layout, whose CoordinatorLayout root holds a swipe-to-refresh
 * container, a toolbar, two radio groups and one radio button, each resolved once into a final
 * field. The inflate overloads build the tree and hand its root to bind. bind either returns a
 * binding with all five children present or throws a NullPointerException naming the first one it
 * could not find.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ir.selbeto.afghanhawale.R;

public final class ActivityRegionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioGroup groupBasic;

  @NonNull
  public final RadioButton rbPersian;

  @NonNull
  public final RadioGroup rgCurrency;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityRegionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioGroup groupBasic, @NonNull RadioButton rbPersian,
      @NonNull RadioGroup rgCurrency, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.groupBasic = groupBasic;
    this.rbPersian = rbPersian;
    this.rgCurrency = rgCurrency;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither given parent LayoutParams nor attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies LayoutParams for the root, and the manual addView keeps the
    // returned view the layout's own root. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    // Lookups run in this order and stop at the first null. For example, a layout without
    // rg_currency fails with that ID even if swipe_refresh and toolbar are also missing.
    missingId: {
      id = R.id.group_basic;
      RadioGroup groupBasic = ViewBindings.findChildViewById(rootView, id);
      if (groupBasic == null) {
        break missingId;
      }

      id = R.id.rb_persian;
      RadioButton rbPersian = ViewBindings.findChildViewById(rootView, id);
      if (rbPersian == null) {
        break missingId;
      }

      id = R.id.rg_currency;
      RadioGroup rgCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rgCurrency == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root reaches callers only through getRoot. This cast throws ClassCastException if the
      // inflated root is not a CoordinatorLayout.
      return new ActivityRegionBinding((CoordinatorLayout) rootView, groupBasic, rbPersian,
          rgCurrency, swipeRefresh, toolbar);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
