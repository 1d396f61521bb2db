/*
 * Counts UTC day boundaries crossed between two instants, not elapsed 24-hour spans.
 */
package ir.selbeto.afghanhawale.utils;

import java.util.Date;

public class DateUtil {
    public static long dayDiff(Date a, Date b) {
        long aTime = a.getTime();
        long bTime = b.getTime();
        // Example: a = 86,400,000 ms and b = 86,399,999 ms give days 1 and 0, so the result is 1
        // for a 1 ms gap.
        long aDay = aTime / 1000 / 60 / 60 / 24;
        long bDay = bTime / 1000 / 60 / 60 / 24;
        return aDay - bDay;
    }
}
