/*
 * Exposes the views of the fragment_charge_card layout beneath a FrameLayout root: a floating add
 * button, a dots container, a ticket list, a text view and a pager. The inflate methods produce
 * the layout and hand its root to bind, which resolves each child by ID. bind returns the binding
 * only when all five children are present; otherwise it throws, naming the first one missing.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.selbeto.afghanhawale.R;

public final class FragmentChargeCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final RecyclerView rcyTicket;

  @NonNull
  public final TextView txvEmpty;

  @NonNull
  public final ViewPager viewPager;

  private FragmentChargeCardBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull LinearLayout layoutDots,
      @NonNull RecyclerView rcyTicket, @NonNull TextView txvEmpty, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.layoutDots = layoutDots;
    this.rcyTicket = rcyTicket;
    this.txvEmpty = txvEmpty;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's top view; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_charge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's ID. For example, a missing layoutDots leaves id as R.id.layoutDots, and
    // rcy_ticket is never searched.
    missingId: {
      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.rcy_ticket;
      RecyclerView rcyTicket = ViewBindings.findChildViewById(rootView, id);
      if (rcyTicket == null) {
        break missingId;
      }

      id = R.id.txv_empty;
      TextView txvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txvEmpty == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout; this cast throws ClassCastException otherwise.
      return new FragmentChargeCardBinding((FrameLayout) rootView, fabAdd, layoutDots, rcyTicket,
          txvEmpty, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
