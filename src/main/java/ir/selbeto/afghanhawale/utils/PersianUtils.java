/*
 * Display helpers: a strikethrough span over a whole string, number formatting in the fa-IR
 * locale, and swapping ASCII digits for the digit characters in a fixed table.
 */
package ir.selbeto.afghanhawale.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;

import ir.selbeto.afghanhawale.math.Decimal;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class PersianUtils {

    /**
     * The span runs from index 0 to the full length and is exclusive at both ends, so text
     * inserted later at either edge is not struck through.
     */
    public static SpannableStringBuilder formatOffer(String amount) {
        StrikethroughSpan strikethrough = new StrikethroughSpan();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(amount);
        spannableString.setSpan(strikethrough, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    /**
     * Each overload builds a new formatter on every call with the fa-IR locale's grouping and
     * digits. At most two fraction digits are kept and no minimum is set, so 1234.5 keeps one
     * fraction digit and 7.0 prints as 7. The Decimal is formatted through its BigDecimal form.
     */
    public static String formatPersianNumber(Decimal price) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(new Locale("fa", "IR"));
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        decimalFormat.setMaximumFractionDigits(2);
        return decimalFormat.format(price.toBigDecimal());
    }

    /**
     * Same steps as the Decimal overload; the long and int overloads have no fraction part, so the
     * two-digit limit only has an effect for Decimal and double values.
     */
    public static String formatPersianNumber(double price) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(new Locale("fa", "IR"));
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        decimalFormat.setMaximumFractionDigits(2);
        return decimalFormat.format(price);
    }

    public static String formatPersianNumber(long price) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(new Locale("fa", "IR"));
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        decimalFormat.setMaximumFractionDigits(2);
        return decimalFormat.format(price);
    }

    public static String formatPersianNumber(int price) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(new Locale("fa", "IR"));
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        decimalFormat.setMaximumFractionDigits(2);
        return decimalFormat.format(price);
    }

    /**
     * Replaces each ASCII digit with the numPersion entry whose index equals that digit, so "305"
     * becomes entries 3, 0 and 5, and other characters are kept. The order of the replacements
     * does not matter because no replacement contains an ASCII digit. A null argument throws at
     * the first replace.
     */
    public static String stringToNumPersion( String strNum) {
        String text = strNum;
        String[] numPersion = new String[]{"۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹"};

        text=text.replace("0",numPersion[0]);
        text=text.replace("1",numPersion[1]);
        text=text.replace("2",numPersion[2]);
        text=text.replace("3",numPersion[3]);
        text=text.replace("4",numPersion[4]);
        text=text.replace("5",numPersion[5]);
        text=text.replace("6",numPersion[6]);
        text=text.replace("7",numPersion[7]);
        text=text.replace("8",numPersion[8]);
        text=text.replace("9",numPersion[9]);
        return text;
    }

}
