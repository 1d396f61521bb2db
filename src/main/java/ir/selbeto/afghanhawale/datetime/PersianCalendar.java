package ir.selbeto.afghanhawale.datetime;

import java.util.GregorianCalendar;

/**
 * A GregorianCalendar that also reads its date in the Persian (Jalali) calendar, through the
 * Julian day of its Gregorian date and PersianCalendarUtils. The Persian month is zero-based,
 * like Calendar.MONTH.
 */
public class PersianCalendar extends GregorianCalendar {

    public PersianCalendar() {
        super();
    }

    /**
     * Julian day number of the Gregorian date in this calendar's time zone.
     */
    private long julianDay() {
        int year = get(YEAR);
        int month = get(MONTH) + 1;
        int day = get(DAY_OF_MONTH);
        int a = (14 - month) / 12;
        long y = year + 4800 - a;
        int m = month + 12 * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
    }

    public int getPersianYear() {
        return (int) (PersianCalendarUtils.julianToPersian(julianDay()) >> 16);
    }

    public int getPersianMonth() {
        return (int) ((PersianCalendarUtils.julianToPersian(julianDay()) >> 8) & 0xff);
    }

    public int getPersianDay() {
        return (int) (PersianCalendarUtils.julianToPersian(julianDay()) & 0xff);
    }

    /**
     * For example "1403/01/01 14:30", with the month counted from 1.
     */
    public String getPersianShortDateTime() {
        return String.format(java.util.Locale.US, "%04d/%02d/%02d %02d:%02d",
                getPersianYear(), getPersianMonth() + 1, getPersianDay(), get(HOUR_OF_DAY), get(MINUTE));
    }
}
