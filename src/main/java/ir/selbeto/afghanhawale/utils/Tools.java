/*
 * Stateless static helpers for activity chrome and small view tasks: status-bar colour and
 * dark-icon mode, tinting of menu and overflow icons, copying text to the clipboard, and scrolling
 * a NestedScrollView to a child view. Each helper works only on the objects passed to it.
 */
package ir.selbeto.afghanhawale.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

public class Tools {

    /**
     * color is a colour resource id.
     */
    public static void setSystemBarColor(Activity act, int color) {
        Window window = act.getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the window to paint the colour given
        // to setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(act, color));
    }

    /**
     * Dark status bar icons, for a light status bar colour.
     */
    public static void setSystemBarLight(Activity act) {
        View view = act.getWindow().getDecorView();
        // The flag is ORed into the existing bits so other system UI flags already set on the
        // decor view are kept.
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * color is a colour value; items without an icon are skipped.
     */
    public static void changeMenuIconColor(Menu menu, int color) {
        for (int i = 0; i < menu.size(); i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null) {
                // mutate gives this drawable its own state so the tint does not reach other users
                // of the same icon resource. SRC_ATOP paints the colour only over the icon's
                // opaque pixels.
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    public static void changeOverflowMenuIconColor(Toolbar toolbar, int color) {
        Drawable drawable = toolbar.getOverflowIcon();
        if (drawable != null) {
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public static void copyToClipboard(Context context, String data) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "clipboard" is only the clip's label; the data is stored as plain text.
        clipboard.setPrimaryClip(ClipData.newPlainText("clipboard", data));
    }

    /**
     * Scrolls so that targetView, a descendant of the scroll view's content, comes to the top.
     */
    public static void nestedScrollTo(final NestedScrollView nested, final View targetView) {
        // Posting defers the scroll until after the pending layout pass, so getTop returns a
        // laid-out position. getTop is measured from targetView's own parent.
        nested.post(new Runnable() {
            @Override
            public void run() {
                nested.scrollTo(0, targetView.getTop());
            }
        });
    }
}
