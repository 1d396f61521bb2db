/*
 * Height animations that show and hide a view over 200 ms. expand measures the view's natural
 * height, grows it from zero, and ends on WRAP_CONTENT so later content changes still resize the
 * view. collapse shrinks the view from its last measured height and sets it to GONE on the final
 * frame. Both change the layout height on every frame and request a new layout.
 */
package ir.selbeto.afghanhawale.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ViewAnimation {

    /**
     * Called by expand when its animation ends; collapse takes no listener.
     */
    public interface AnimListener {
        void onFinish();
    }

    /**
     * Shows the view and grows it from zero to its measured height; listener runs at the end.
     */
    public static void expand(final View v, final AnimListener listener) {
        // Measuring happens before the view is shown so the final height is known in advance.
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();
        // The height is set to zero before the view becomes visible so it does not flash at full
        // size for one frame.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Mid-animation the height is a fraction of the target, so a target of 300 at 0.5
                // gives 150. At exactly 1 the height returns to WRAP_CONTENT instead of a fixed
                // pixel count.
                v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the framework that this animation changes the view's bounds.
                return true;
            }
        };
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener may be null.
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        a.setDuration(200);
        v.startAnimation(a);
    }

    /**
     * Shrinks the view to zero height, then hides it.
     */
    public static void collapse(final View v) {
        // The view should already have been laid out; a target of 300 at 0.25 gives 300 - 75 =
        // 225.
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // The final frame only hides the view and leaves its height at the previous
                    // frame's value; expand sets the height back to zero first, so that leftover
                    // value does not affect it.
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(200);
        v.startAnimation(a);
    }
}
