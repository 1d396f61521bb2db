/*
 * Resolves the views of the activity_shopping_checkout_product layout into final fields. These are
 * a content frame, image and text views named for shipping, payment and confirm, two line views,
 * previous and next ripple layouts, a progress area and a toolbar. Either inflate overload builds
 * the tree and gives its root to bind. bind searches fourteen child IDs in a fixed order and stops
 * at the first one missing, throwing a NullPointerException that names it. A binding is only built
 * when every field can be filled, with the root required to be a CoordinatorLayout.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import ir.selbeto.afghanhawale.R;

public final class ActivityShoppingCheckoutProductBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView imageConfirm;

  @NonNull
  public final ImageView imagePayment;

  @NonNull
  public final ImageView imageShipping;

  /**
   * Declared as plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View lineFirst;

  @NonNull
  public final View lineSecond;

  @NonNull
  public final MaterialRippleLayout lytNext;

  @NonNull
  public final MaterialRippleLayout lytPrevious;

  @NonNull
  public final LinearLayout lytPrg;

  /**
   * Filled from the root cast in bind rather than from a search, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvShipping;

  private ActivityShoppingCheckoutProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull ImageView imageConfirm,
      @NonNull ImageView imagePayment, @NonNull ImageView imageShipping, @NonNull View lineFirst,
      @NonNull View lineSecond, @NonNull MaterialRippleLayout lytNext,
      @NonNull MaterialRippleLayout lytPrevious, @NonNull LinearLayout lytPrg,
      @NonNull CoordinatorLayout parentView, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView tvConfirm, @NonNull TextView tvPayment,
      @NonNull TextView tvShipping) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.imageConfirm = imageConfirm;
    this.imagePayment = imagePayment;
    this.imageShipping = imageShipping;
    this.lineFirst = lineFirst;
    this.lineSecond = lineSecond;
    this.lytNext = lytNext;
    this.lytPrevious = lytPrevious;
    this.lytPrg = lytPrg;
    this.parentView = parentView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvPayment = tvPayment;
    this.tvShipping = tvShipping;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCheckoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation. Attaching is done afterwards by
    // addView, which keeps the returned root the layout's own root and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shopping_checkout_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCheckoutProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    // Checks run top to bottom and stop at the first null. For example, with frame_content present
    // but image_confirm absent, id is R.id.image_confirm at the break and no later ID is checked.
    missingId: {
      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.image_confirm;
      // A view with this ID but not an ImageView fails the implicit cast with ClassCastException
      // rather than reaching the missing-view error.
      ImageView imageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imageConfirm == null) {
        break missingId;
      }

      id = R.id.image_payment;
      ImageView imagePayment = ViewBindings.findChildViewById(rootView, id);
      if (imagePayment == null) {
        break missingId;
      }

      id = R.id.image_shipping;
      ImageView imageShipping = ViewBindings.findChildViewById(rootView, id);
      if (imageShipping == null) {
        break missingId;
      }

      id = R.id.line_first;
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      id = R.id.line_second;
      View lineSecond = ViewBindings.findChildViewById(rootView, id);
      if (lineSecond == null) {
        break missingId;
      }

      id = R.id.lyt_next;
      MaterialRippleLayout lytNext = ViewBindings.findChildViewById(rootView, id);
      if (lytNext == null) {
        break missingId;
      }

      id = R.id.lyt_previous;
      MaterialRippleLayout lytPrevious = ViewBindings.findChildViewById(rootView, id);
      if (lytPrevious == null) {
        break missingId;
      }

      id = R.id.lyt_prg;
      LinearLayout lytPrg = ViewBindings.findChildViewById(rootView, id);
      if (lytPrg == null) {
        break missingId;
      }

      // No lookup, so no break: the root itself becomes parentView. A root of another type throws
      // ClassCastException here, after lyt_prg and before progress_bar.
      CoordinatorLayout parentView = (CoordinatorLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_shipping;
      TextView tvShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvShipping == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The same root object fills both
      // rootView and parentView.
      return new ActivityShoppingCheckoutProductBinding((CoordinatorLayout) rootView, frameContent,
          imageConfirm, imagePayment, imageShipping, lineFirst, lineSecond, lytNext, lytPrevious,
          lytPrg, parentView, progressBar, toolbar, tvConfirm, tvPayment, tvShipping);
    }
    // id still holds the last ID assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
