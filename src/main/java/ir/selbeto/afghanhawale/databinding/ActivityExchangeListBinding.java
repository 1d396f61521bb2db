/*
 * Binds the activity_exchange_list layout, a LinearLayout root with a TextView emptyItem and a
 * RecyclerView rcy_exchange, to typed fields. inflate creates the tree and passes it to bind,
 * which checks each required child in turn and throws a NullPointerException naming the first
 * absent one.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.selbeto.afghanhawale.R;

public final class ActivityExchangeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyItem;

  @NonNull
  public final RecyclerView rcyExchange;

  private ActivityExchangeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyItem, @NonNull RecyclerView rcyExchange) {
    this.rootView = rootView;
    this.emptyItem = emptyItem;
    this.rcyExchange = rcyExchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout unattached, so the inflated root is what bind receives and
    // addView below alone decides attachment.
    View root = inflater.inflate(R.layout.activity_exchange_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run emptyItem first, then rcy_exchange. If both are missing, the error names
    // emptyItem because the block breaks at the first null.
    missingId: {
      id = R.id.emptyItem;
      TextView emptyItem = ViewBindings.findChildViewById(rootView, id);
      if (emptyItem == null) {
        break missingId;
      }

      id = R.id.rcy_exchange;
      RecyclerView rcyExchange = ViewBindings.findChildViewById(rootView, id);
      if (rcyExchange == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, the layout's root type; a different root type would
      // throw ClassCastException here.
      return new ActivityExchangeListBinding((LinearLayout) rootView, emptyItem, rcyExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
