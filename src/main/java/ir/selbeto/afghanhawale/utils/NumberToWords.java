/*
 * Spells a non-negative long as words. It splits the number into three-digit groups starting from
 * the lowest, spells each group with convertChunk, and appends the scale word for that group's
 * position. convertChunk spells the hundreds first, then either a tens word or a ten-to-nineteen
 * form from getTeens, then the units.
 */
package ir.selbeto.afghanhawale.utils;

public class NumberToWords {

    private static final String[] units = {"", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه"};
    private static final String[] tens = {"", "ده", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود"};
    private static final String[] hundreds = {"", "صد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد", "هشتصد", "نهصد"};
    private static final String[] thousands = {"", "هزار", "میلیون", "میلیارد"};

    /**
     * Zero has its own word. A negative value skips the loop and returns an empty string. Values
     * of 10^12 or more reach index 4 of the four-entry thousands table.
     */
    public static String convertToWords(long number) {
        if (number == 0) {
            return "صفر";
        }

        String words = "";
        int index = 0;

        while (number > 0) {
            int part = (int) (number % 1000);
            if (part > 0) {
                // Each group is put in front of the words already built, so 1005 gives the group
                // for 1 with the thousand word, then the group for 5. Zero groups, such as the
                // middle group of 1000005, add nothing.
                words = convertChunk(part) + " " + thousands[index] + " " + words;
            }
            number /= 1000;
            index++;
        }

        return words.trim();
    }

    private static String convertChunk(int number) {
        String chunk = "";

        if (number >= 100) {
            chunk += hundreds[number / 100] + " ";
            number %= 100;
        }

        // For 115, the hundreds word for 1 is added first, then the teen form for 15. The teen
        // branch sets number to 0, so no units word follows it.
        if (number >= 20) {
            chunk += tens[number / 10] + " ";
            number %= 10;
        } else if (number >= 10) {
            chunk += getTeens(number) + " ";
            number = 0;
        }

        if (number > 0) {
            chunk += units[number] + " ";
        }

        return chunk.trim();
    }

    private static String getTeens(int number) {
        switch (number) {
            case 10:
                return "ده";
            case 11:
                return "یازده";
            case 12:
                return "دوازده";
            case 13:
                return "سیزده";
            case 14:
                return "چهارده";
            case 15:
                return "پانزده";
            case 16:
                return "شانزده";
            case 17:
                return "هفده";
            case 18:
                return "هجده";
            case 19:
                return "نوزده";
            default:
                return "";
        }
    }
}
