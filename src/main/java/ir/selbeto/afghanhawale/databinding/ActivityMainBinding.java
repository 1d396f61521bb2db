/*
 * Finds the views of the activity_main layout once and keeps them in final fields, so callers can
 * reach the toolbar, drawer, navigation items and badge without repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind checks every required child in a
 * fixed order and either returns a binding with every field filled or throws, so no binding with a
 * null field is built. The layout root must be a DrawerLayout, because bind casts it to one.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import ir.selbeto.afghanhawale.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView badge;

  @NonNull
  public final FrameLayout container;

  /**
   * Not searched for: bind casts the root view into this field, so drawerLayout and getRoot()
   * return the same object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MaterialRippleLayout navExchange;

  @NonNull
  public final MaterialRippleLayout navHistory;

  @NonNull
  public final FloatingActionButton navShop;

  @NonNull
  public final MaterialRippleLayout navTransform;

  @NonNull
  public final MaterialRippleLayout navUserprofile;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView badge, @NonNull FrameLayout container, @NonNull DrawerLayout drawerLayout,
      @NonNull MaterialRippleLayout navExchange, @NonNull MaterialRippleLayout navHistory,
      @NonNull FloatingActionButton navShop, @NonNull MaterialRippleLayout navTransform,
      @NonNull MaterialRippleLayout navUserprofile, @NonNull NavigationView navView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.badge = badge;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.navExchange = navExchange;
    this.navHistory = navHistory;
    this.navShop = navShop;
    this.navTransform = navTransform;
    this.navUserprofile = navUserprofile;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so placing getRoot() into a hierarchy is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater build LayoutParams for the root
    // from that parent, and still returns the layout's own root rather than the parent. Attaching
    // is then done by hand, so bind always gets the layout root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    // Each lookup searches the descendants of rootView, and the first null ends the block, so
    // later views are not looked up. Example: if appbar and badge are found but container is not,
    // id holds R.id.container at the break and the error names that resource.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This cast cannot report a missing view: a root of any other type throws ClassCastException
      // here instead.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_exchange;
      MaterialRippleLayout navExchange = ViewBindings.findChildViewById(rootView, id);
      if (navExchange == null) {
        break missingId;
      }

      id = R.id.nav_history;
      MaterialRippleLayout navHistory = ViewBindings.findChildViewById(rootView, id);
      if (navHistory == null) {
        break missingId;
      }

      id = R.id.nav_shop;
      FloatingActionButton navShop = ViewBindings.findChildViewById(rootView, id);
      if (navShop == null) {
        break missingId;
      }

      id = R.id.nav_transform;
      MaterialRippleLayout navTransform = ViewBindings.findChildViewById(rootView, id);
      if (navTransform == null) {
        break missingId;
      }

      id = R.id.nav_userprofile;
      MaterialRippleLayout navUserprofile = ViewBindings.findChildViewById(rootView, id);
      if (navUserprofile == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten searched views were found, so every field of the new binding is
      // non-null. The root is passed twice, as the private root and as drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, appbar, badge, container, drawerLayout,
          navExchange, navHistory, navShop, navTransform, navUserprofile, navView, toolbar);
    }
    // Reached only through a break, so id is the ID whose lookup returned null. getResourceName
    // turns it into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
