/*
 * Applies app typefaces to views. overrideFonts walks a view tree and, for each text-bearing view,
 * calls the setter that matches the TYPE_ constant. Each setter creates its Typeface from assets
 * into a static field on first use and reuses it after that. Every setter and initTypeFace load
 * the same asset file, so the types differ only in which cached field holds it. The getters return
 * those fields as they are, which is null until the matching setter or initTypeFace has run.
 */
package ir.selbeto.afghanhawale.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

public class FontUtils {
    /**
     * Values for the type argument of overrideFonts, each mapped to one setter below.
     */
    public final static int TYPE_ULTRA_LIGHT = 1;
    public final static int TYPE_LIGHT = 2;
    public final static int TYPE_NORMAL = 3;
    public final static int TYPE_MEDIUM = 4;
    public final static int TYPE_BOLD = 5;
    /**
     * Process-wide cache, so each field is read from assets once and then reused by every caller.
     */
    private static Typeface normalFont, lightFont, ultraLightFont, mediumFont, boldFont;

    /**
     * Walks view groups recursively. The bold flag is passed on to the setters, where it selects
     * Typeface.BOLD. An unknown type leaves the font unchanged. Exceptions are only logged, so a
     * failure part-way through leaves a tree partly restyled.
     */
    public static void overrideFonts(final Context context, final View v, int type, boolean bold) {
        try {
            // Groups are checked first, so a ViewGroup itself is never styled, only its
            // descendants.
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child, type, bold);
                }
            } else if (v instanceof TextView) {
                if (type == TYPE_ULTRA_LIGHT)
                    setUltraLightTypeFace(context, (TextView) v, bold);
                else if (type == TYPE_LIGHT)
                    setLightTypeFace(context, (TextView) v, bold);
                else if (type == TYPE_NORMAL)
                    setNormalTypeFace(context, (TextView) v, bold);
                else if (type == TYPE_MEDIUM)
                    setMediumTypeFace(context, (TextView) v, bold);
                else if (type == TYPE_BOLD)
                    setBoldTypeFace(context, (TextView) v, bold);

            } else if (v instanceof EditText || v instanceof TextInputEditText) {
                if (type == TYPE_ULTRA_LIGHT)
                    setUltraLightTypeFace(context, (EditText) v, bold);
                else if (type == TYPE_LIGHT)
                    setLightTypeFace(context, (EditText) v, bold);
                else if (type == TYPE_NORMAL)
                    setNormalTypeFace(context, (EditText) v, bold);
                else if (type == TYPE_MEDIUM)
                    setMediumTypeFace(context, (EditText) v, bold);
                else if (type == TYPE_BOLD)
                    setBoldTypeFace(context, (EditText) v, bold);

            } else if (v instanceof Button) {
                if (type == TYPE_ULTRA_LIGHT)
                    setUltraLightTypeFace(context, (Button) v, bold);
                else if (type == TYPE_LIGHT)
                    setLightTypeFace(context, (Button) v, bold);
                else if (type == TYPE_NORMAL)
                    setNormalTypeFace(context, (Button) v, bold);
                else if (type == TYPE_MEDIUM)
                    setMediumTypeFace(context, (Button) v, bold);
                else if (type == TYPE_BOLD)
                    setBoldTypeFace(context, (Button) v, bold);

            }
        } catch (Exception e) {
            Log.d("font", "exception");
        }
    }

    /**
     * Null until setMediumTypeFace has run once.
     */
    public static Typeface getMediumTypeFace() {
        return mediumFont;
    }

    /**
     * Null until setLightTypeFace has run once.
     */
    public static Typeface getLightTypeFace() {
        return lightFont;
    }

    /**
     * Filled by setNormalTypeFace or initTypeFace.
     */
    public static Typeface getNormalTypeFace() {
        return normalFont;
    }

    /**
     * Preloads only normalFont; the other fields are still loaded on their setter's first call.
     */
    public static void initTypeFace(Context context) {
        if (normalFont == null) {
            normalFont = Typeface.createFromAsset(context.getAssets(), "fonts/IRANYekanBold.ttf");
        }
    }

    /**
     * The Context is used only on first use, to reach the assets.
     */
    public static void setNormalTypeFace(Context context, TextView textView, boolean bold) {
        if (normalFont == null) {
            normalFont = Typeface.createFromAsset(context.getAssets(), "fonts/IRANYekanBold.ttf");
        }
        // bold adds the BOLD style on top of the typeface.
        if (bold)
            textView.setTypeface(normalFont, Typeface.BOLD);
        else textView.setTypeface(normalFont);
    }

    public static void setLightTypeFace(Context context, TextView textView, boolean bold) {
        if (lightFont == null) {
            lightFont = Typeface.createFromAsset(context.getAssets(), "fonts/IRANYekanBold.ttf");
        }
        if (bold)
            textView.setTypeface(lightFont, Typeface.BOLD);
        else textView.setTypeface(lightFont);
    }

    public static void setUltraLightTypeFace(Context context, TextView textView, boolean bold) {
        if (ultraLightFont == null) {
            ultraLightFont = Typeface.createFromAsset(context.getAssets(), "fonts/IRANYekanBold.ttf");
        }
        if (bold)
            textView.setTypeface(ultraLightFont, Typeface.BOLD);
        else textView.setTypeface(ultraLightFont);
    }


    public static void setMediumTypeFace(Context context, TextView textView, boolean bold) {
        if (mediumFont == null) {
            mediumFont = Typeface.createFromAsset(context.getAssets(), "fonts/IRANYekanBold.ttf");
        }
        if (bold)
            textView.setTypeface(mediumFont, Typeface.BOLD);
        else textView.setTypeface(mediumFont);
    }

    public static void setBoldTypeFace(Context context, TextView textView, boolean bold) {
        if (boldFont == null) {
            boldFont = Typeface.createFromAsset(context.getAssets(), "fonts/IRANYekanBold.ttf");
        }
        if (bold)
            textView.setTypeface(boldFont, Typeface.BOLD);
        else textView.setTypeface(boldFont);
    }


}
