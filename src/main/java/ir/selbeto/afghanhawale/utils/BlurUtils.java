/*
 * Blurs the bitmap shown in an ImageView with RenderScript's intrinsic blur and puts a blurred
 * copy back into the view, leaving the original bitmap unchanged.
 */
package ir.selbeto.afghanhawale.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;

public class BlurUtils {

    public static void applyBlur(Context context, ImageView imageView, float radius) {
        // The drawable must be a BitmapDrawable; any other kind throws ClassCastException here.
        BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();

        if (drawable == null)
            return;

        Bitmap originalBitmap = drawable.getBitmap();
        // A mutable copy serves as the output target, so the source bitmap is only read.
        Bitmap blurredBitmap = originalBitmap.copy(originalBitmap.getConfig(), true);

        RenderScript rs = RenderScript.create(context);
        // U8_4 means four 8-bit channels per pixel, which matches ARGB_8888 bitmaps.
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        Allocation tmpIn = Allocation.createFromBitmap(rs, originalBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, blurredBitmap);

        theIntrinsic.setRadius(radius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(blurredBitmap);

        imageView.setImageBitmap(blurredBitmap);
        rs.destroy();
    }
}
