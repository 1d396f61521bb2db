/*
 * Turns numbers into text with Persian digits in two ways. The formatPersianNumber overloads build
 * a new fa-IR NumberFormat on every call, which keeps no state between calls, and limit it to
 * whole numbers. stringToNumPersion maps ASCII digits in an existing string one by one through a
 * ten-entry digit table.
 */
package ir.selbeto.afghanhawale.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class PersianUtil {
    /**
     * With zero fraction digits, DecimalFormat's default HALF_EVEN rounding turns 2.5 into 2 and
     * 3.5 into 4 before digits are localized.
     */
    public static String formatPersianNumber(double number) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(new Locale("fa", "IR"));
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

        formatter.setDecimalFormatSymbols(symbols);
        formatter.setMaximumFractionDigits(0);
        return formatter.format(number);
    }
    /**
     * Same steps as the double version. Reading the symbols and setting them back leaves the
     * formatter unchanged.
     */
    public static String formatPersianNumber(long number) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(new Locale("fa", "IR"));
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

        formatter.setDecimalFormatSymbols(symbols);
        formatter.setMaximumFractionDigits(0);
        return formatter.format(number);
    }
    public static String formatPersianNumber(int number) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(new Locale("fa", "IR"));
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

        formatter.setDecimalFormatSymbols(symbols);
        formatter.setMaximumFractionDigits(0);
        return formatter.format(number);
    }

    /**
     * Only ASCII 0-9 are replaced; separators, signs and letters pass through, and a null text
     * throws. The order of the ten passes doesn't matter because no replacement is an ASCII digit,
     * so "08" becomes "۰۸".
     */
    public static String stringToNumPersion(String text) {
        String[] persianNumbers = new String[] { "۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹"};
        text=text.replace("0",persianNumbers[0]);
        text=text.replace("1",persianNumbers[1]);
        text=text.replace("2",persianNumbers[2]);
        text=text.replace("3",persianNumbers[3]);
        text=text.replace("4",persianNumbers[4]);
        text=text.replace("5",persianNumbers[5]);
        text=text.replace("6",persianNumbers[6]);
        text=text.replace("7",persianNumbers[7]);
        text=text.replace("8",persianNumbers[8]);
        text=text.replace("9",persianNumbers[9]);


        return text;
    }


}
