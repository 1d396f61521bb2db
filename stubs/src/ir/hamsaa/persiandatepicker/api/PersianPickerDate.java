package ir.hamsaa.persiandatepicker.api;

import java.util.Date;

/**
 * Stand-in for the Persian date picker library (not served here): the picked date, with the
 * Persian month counted from 1, and the same day in the Gregorian calendar.
 */
public class PersianPickerDate {
    private final int year, month, day;
    private final Date gregorianDate;

    public PersianPickerDate(int year, int month, int day, Date gregorianDate) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.gregorianDate = gregorianDate;
    }

    public int getPersianYear() {
        return year;
    }

    public int getPersianMonth() {
        return month;
    }

    public int getPersianDay() {
        return day;
    }

    public Date getGregorianDate() {
        return gregorianDate;
    }
}
