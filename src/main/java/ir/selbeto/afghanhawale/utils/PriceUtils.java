/*
 * Builds display text for prices. formatPrice writes grouped fa-IR digits plus the toman string
 * from resources, and formatOffer wraps text in a strike-through span across its full length.
 */
package ir.selbeto.afghanhawale.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;

import ir.selbeto.afghanhawale.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class PriceUtils {

    /**
     * Formats with fa-IR digits and grouping, no fraction, and appends the toman string directly after
     * the number.
     */
    public static String formatPrice(Context context,long price) {
        String money_unit = context.getString(R.string.toman);

        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(new Locale("fa", "IR"));
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

        // A plain number format uses neither the currency symbol nor the pattern separator, so the
        // digits and grouping stay the same.
        symbols.setCurrencySymbol("");
        symbols.setPatternSeparator(',');

        formatter.setDecimalFormatSymbols(symbols);
        formatter.setMaximumFractionDigits(0);

        // For example, 12500 is grouped under fa-IR rules with Persian digits, and the unit then
        // follows with no space.
        String number = formatter.format(price);

        return number + money_unit;
    }


    public static SpannableStringBuilder formatOffer(String text) {
        StrikethroughSpan span = new StrikethroughSpan();

        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // The EXCLUSIVE_EXCLUSIVE flag keeps text inserted later at either edge from being struck
        // through. Empty text gets a zero-length span.
        ssb.setSpan(span, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ssb;
    }
}
