/*
 * Builds Material snackbars laid out right to left; the constants copy Snackbar's durations so
 * callers can pass them to make without importing Snackbar.
 */
package ir.selbeto.afghanhawale.utils;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

public class SnackBar {


    public static final int LENGTH_INDEFINITE = Snackbar.LENGTH_INDEFINITE;
    public static final int LENGTH_SHORT = Snackbar.LENGTH_SHORT;
    public static final int LENGTH_LONG = Snackbar.LENGTH_LONG;

    public static Snackbar make(View view, CharSequence text, int length) {
        Snackbar snackbar = Snackbar.make(view, text, length);
        // The direction is set on the snackbar's own view, so its text and action lay out right to
        // left whatever the parent's direction.
        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
        return snackbar;
    }

}
