/*
 * Wraps the fragment_ticket layout, a FrameLayout root with one RecyclerView, in a binding object.
 * inflate builds the tree and calls bind, which looks up rcy_ticket_message under the root. bind
 * then either returns a binding holding that view or throws a NullPointerException with that id's
 * resource name.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.selbeto.afghanhawale.R;

public final class FragmentTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcyTicketMessage;

  private FragmentTicketBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcyTicketMessage) {
    this.rootView = rootView;
    this.rcyTicketMessage = rcyTicketMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean rcy_ticket_message was absent, so the
    // message always names that id.
    missingId: {
      id = R.id.rcy_ticket_message;
      RecyclerView rcyTicketMessage = ViewBindings.findChildViewById(rootView, id);
      if (rcyTicketMessage == null) {
        break missingId;
      }

      // The root is cast without a prior check, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentTicketBinding((FrameLayout) rootView, rcyTicketMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
