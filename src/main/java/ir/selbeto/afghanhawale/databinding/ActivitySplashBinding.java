/*
 * Binds the activity_splash layout, whose RelativeLayout root is exposed both through getRoot and
 * as content, with an image view and a text view found beneath it. The inflate overloads build the
 * tree and call bind. bind returns a binding only when both children exist and otherwise throws
 * naming the first missing ID.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.selbeto.afghanhawale.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final TextView txtVersion;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull ImageView imgSplash, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.content = content;
    this.imgSplash = imgSplash;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; addView attaches the root when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    missingId: {
      // The root doubles as content, so a root that is not a RelativeLayout throws
      // ClassCastException before any lookup runs.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.img_splash;
      ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      // Checked only after img_splash is found, so if both views are missing the error names
      // img_splash.
      id = R.id.txt_Version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as content.
      return new ActivitySplashBinding((RelativeLayout) rootView, content, imgSplash, txtVersion);
    }
    // Reached only after a break, with id set to the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
