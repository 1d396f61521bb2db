package ir.selbeto.afghanhawale.datetime;

public class PersianCalendarUtils
{

    /**
     * Converts a date from the Persian (Jalali) calendar to the Julian day.
     *
     * @param year the year
     * @param month the zero-based month
     * @param day the day
     * @return the Julian day.
     */
    public static long persianToJulian(long year, int month, int day)
    {
        long epbase = year - 474;
        long epyear = 474 + mod(epbase, 2820);
        // Days before the zero-based month: 31 each for months 0-5, then 30; month 7 gives 216.
        int longMonth = (month < 7) ? 31 * month : 30 * month + 6;
        return (day + longMonth) + (long) Math.floor(((epyear * 682) - 110) / 2816.0) + (long) Math.floor(epbase / 2820.0) * 1029983
        + (epyear - 1) * 365 + 1948320;
    }

    /**
     * Indicates whether the specified year is a leap year.
     *
     * @param year the year to test
     * @return true if the year is a leap year
     */
    public static boolean isPersianLeapYear(int year)
    {
        return mod((mod(year - 474L, 2820.0) + 474L + 38.0) * 682.0, 2816.0) < 682;
    }

    /**
     * Converts a Julian day to a date of the Persian (Jalali) calendar.
     *
     * @param julianDay the Julian day
     * @return a long value representing the year, month, and day of the Persian calendar. They can be extracted using bitshift operations.
     */
    public static long julianToPersian(long julianDay)
    {
        long year;
        long yday;
        int month;

        long depoch = julianDay - persianToJulian(475, 0, 1);
        long cyear = mod(depoch, 1029983.0);
        long ycycle = (cyear != 1029982)
                ? (long) Math.floor((cyear * 2816.0 + 1031337.0) / 1028522.0)
                : 2820;
        year = (long) Math.floor(depoch / 1029983.0) * 2820 + 474 + ycycle;
        yday = julianDay + 1 - persianToJulian(year, 0, 1);
        month = (int) (Math.ceil((yday > 186) ? (yday - 6) / 30.0 : yday / 31.0) - 1.0);

        int day = (int) (julianDay - (persianToJulian(year, month, 1) - 1));

        // Packed as year<<16 | month<<8 | day; year 1400, month 0, day 1 gives 91750401. Unpack
        // with r >> 16, (r >> 8) & 0xFF and r & 0xFF.
        return day | (year << 16 | month << 8);
    }

    /**
     * Returns x modulo s, always taking the sign of s.
     */
    public static long mod(double x, double s)
    {
        // Computed as x - s*floor(x/s), so mod(-1, 2820) is 2819; any fraction is cut off by the
        // long cast.
        return (long) (x - s * Math.floor(x / s));
    }
}
