package ir.selbeto.afghanhawale.utils;

public class DataUtil {

    private static final char[] PERSIAN_DIGITS = {'۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹'};

    /**
     * Replaces each ASCII digit with its Persian digit and keeps every other character, so
     * "1.2" becomes "۱.۲". Null gives null.
     */
    public static String toPersianNumber(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder result = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            result.append(c >= '0' && c <= '9' ? PERSIAN_DIGITS[c - '0'] : c);
        }
        return result.toString();
    }
}
