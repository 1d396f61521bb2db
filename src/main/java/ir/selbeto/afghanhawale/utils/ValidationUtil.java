/*
 * Mixed helpers: applying one bundled font across a view tree, two connectivity checks, and format
 * checks for a ten-digit national code and a ten-digit mobile number. The font is loaded once into
 * a static field shared by all calls.
 */
package ir.selbeto.afghanhawale.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidationUtil {

    /**
     * Cached after the first successful load; while loading fails it stays null and is retried on
     * each call.
     */
    static Typeface textFont;

    /**
     * Walks the tree depth first, recursing into each ViewGroup child. Each call has its own try,
     * so a leaf that is not a TextView throws ClassCastException inside its own call and is
     * logged, and its siblings are still processed.
     */
    public static void overrideFonts(final Context context, final View v) {
        try {
            if (textFont == null)
                textFont = Typeface.createFromAsset(context.getAssets(), "fonts/iransans.ttf");
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else {
                ((TextView) v).setTypeface(textFont);
            }
        } catch (Exception e) {
            Log.d("font", "exception");
        }
    }

    /**
     * A network that is still connecting also counts as online, so this returns true before the
     * connection is fully up.
     */
    public static boolean isOnline(Context c) {
        ConnectivityManager cm =
                (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // null when there is no active network
        return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
    }
    /**
     * Runs one ping to a fixed address and blocks the calling thread until that process exits.
     * Exit code 0 means a reply arrived, and any IO or interrupt error gives false.
     */
    public static boolean isOnline() {

        Runtime runtime = Runtime.getRuntime();
        try {

            Process ipProcess = runtime.exec("/system/bin/ping -c 1 8.8.8.8");
            int exitValue = ipProcess.waitFor();
            return (exitValue == 0);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Needs exactly ten ASCII digits, not all the same. The first nine digits are weighted 10 down
     * to 2 and summed mod 11 into remainder. The last digit must equal remainder when it is below
     * 2, else 11 - remainder. Example: "0000000019" gives sum 2, remainder 2, check digit 9, so it
     * is valid.
     */
    public static Boolean isValidNationalCode(final String iran_code) {
        // In Java, \d matches only ASCII digits by default, so digits from other scripts fail this
        // check.
        Pattern pattern=Pattern.compile("\\d{10}");


        // TextUtils.isEmpty also covers a null argument.
        if (TextUtils.isEmpty(iran_code))
        {
            return false;
        }
        if (iran_code.length() != 10)
        {
            return false;
        }
        else if(!pattern.matcher(iran_code).matches())
        {
            return false;
        }
        else if(Arrays.asList("0000000000", "1111111111", "2222222222", "3333333333", "4444444444", "5555555555", "6666666666", "7777777777", "8888888888", "9999999999").contains(iran_code))
        {
            return false;
        }
        else
        {
            char[] chArray = iran_code.toCharArray();
            int weighted1 = Character.getNumericValue(chArray[0]) * 10;
            int weighted2 = Character.getNumericValue(chArray[1]) * 9;
            int weighted3 = Character.getNumericValue(chArray[2]) * 8;
            int weighted4 = Character.getNumericValue(chArray[3]) * 7;
            int weighted5 = Character.getNumericValue(chArray[4]) * 6;
            int weighted6 = Character.getNumericValue(chArray[5]) * 5;
            int weighted7 = Character.getNumericValue(chArray[6]) * 4;
            int weighted8 = Character.getNumericValue(chArray[7]) * 3;
            int weighted9 = Character.getNumericValue(chArray[8]) * 2;
            int checkDigit = Character.getNumericValue(chArray[9]);

            // The sum is at most 9 × 54 = 486, so int arithmetic cannot overflow, and remainder
            // falls between 0 and 10.
            int remainder = (((((((((weighted1 + weighted2) + weighted3) + weighted4) + weighted5) + weighted6) + weighted7) + weighted8) + weighted9) % 11);
            return (remainder < 2 && checkDigit == remainder) || ((remainder >= 2) && (11 - remainder) == checkDigit);
        }
    }

    /**
     * Accepts exactly ten ASCII digits and nothing else, so an eleven-digit number with a leading
     * zero fails. A null argument throws from matcher.
     */
    public static boolean isValidMobileNumber(String mobile) {
        String regexStr = "^[0-9]{10}$";
        Pattern pattern =
                Pattern.compile(regexStr);

        Matcher m = pattern.matcher(mobile);
        return m.matches();

    }


}
