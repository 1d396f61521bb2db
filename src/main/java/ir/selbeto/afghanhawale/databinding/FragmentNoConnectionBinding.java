/*
 * Holds typed references to the no-connection layout's container and its progress bar, rooted at a
 * FrameLayout. Both inflate overloads inflate R.layout.fragment_no_connection without letting the
 * inflater attach it, add it to the parent only when asked, and pass the root to bind. If either
 * child is missing, bind throws, so a returned holder always has both fields set.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.selbeto.afghanhawale.R;

public final class FragmentNoConnectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lytNoConnection;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentNoConnectionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lytNoConnection, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.lytNoConnection = lytNoConnection;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be made; attachment happens below.
    View root = inflater.inflate(R.layout.fragment_no_connection, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoConnectionBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // On a missing view, id keeps that view's id. Because lyt_no_connection is checked first, it
    // is the one reported when both views are absent.
    missingId: {
      id = R.id.lyt_no_connection;
      LinearLayout lytNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (lytNoConnection == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // If the layout root is not a FrameLayout, this cast throws ClassCastException.
      return new FragmentNoConnectionBinding((FrameLayout) rootView, lytNoConnection, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
