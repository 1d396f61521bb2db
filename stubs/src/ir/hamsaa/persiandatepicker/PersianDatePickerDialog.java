package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;
import ir.selbeto.afghanhawale.datetime.PersianCalendar;
import ir.selbeto.afghanhawale.datetime.PersianCalendarUtils;

import java.util.Calendar;

/**
 * Stand-in for the Persian date picker library, which is not served here: a plain dialog with a
 * year, a month and a day wheel. The positive button reports the picked date with its Gregorian
 * day, the negative one reports a dismissal. Only the setters its callers use; those for looks
 * are kept for their calls and change nothing.
 */
public class PersianDatePickerDialog {
    private final Context context;
    private String positiveText = "OK", negativeText = "Cancel";
    private int minYear = 1300, maxYear = -1;
    private int initYear, initMonth, initDay;
    private PersianPickerListener listener;
    private AlertDialog dialog;
    private NumberPicker yearPicker, monthPicker, dayPicker;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
        PersianCalendar today = new PersianCalendar();
        initYear = today.getPersianYear();
        initMonth = today.getPersianMonth() + 1;
        initDay = today.getPersianDay();
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        positiveText = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String text) {
        negativeText = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButton(String text) {
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        return this;
    }

    public PersianDatePickerDialog setMinYear(int year) {
        minYear = year;
        return this;
    }

    /**
     * A value of zero or below means the current year.
     */
    public PersianDatePickerDialog setMaxYear(int year) {
        maxYear = year;
        return this;
    }

    public PersianDatePickerDialog setMaxMonth(int month) {
        return this;
    }

    public PersianDatePickerDialog setMaxDay(int day) {
        return this;
    }

    /**
     * month counts from 1.
     */
    public PersianDatePickerDialog setInitDate(int year, int month, int day) {
        initYear = year;
        initMonth = month;
        initDay = day;
        return this;
    }

    public PersianDatePickerDialog setTypeFace(Typeface typeface) {
        return this;
    }

    public PersianDatePickerDialog setTitleType(int titleType) {
        return this;
    }

    public PersianDatePickerDialog setShowInBottomSheet(boolean bottomSheet) {
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) {
        return this;
    }

    public PersianDatePickerDialog setActionTextColorResource(int colorRes) {
        return this;
    }

    public PersianDatePickerDialog setTitleColor(int color) {
        return this;
    }

    public PersianDatePickerDialog setBackgroundColor(int color) {
        return this;
    }

    public PersianDatePickerDialog setPickerBackgroundColor(int color) {
        return this;
    }

    public PersianDatePickerDialog setListener(PersianPickerListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        int lastYear = maxYear > 0 ? maxYear : new PersianCalendar().getPersianYear();
        yearPicker = picker(minYear, Math.max(lastYear, initYear), initYear);
        monthPicker = picker(1, 12, initMonth);
        dayPicker = picker(1, 31, initDay);
        LinearLayout wheels = new LinearLayout(context);
        wheels.addView(yearPicker);
        wheels.addView(monthPicker);
        wheels.addView(dayPicker);
        dialog = new AlertDialog.Builder(context)
                .setView(wheels)
                .setPositiveButton(positiveText, (d, which) -> {
                    if (listener != null) {
                        listener.onDateSelected(pickedDate());
                    }
                })
                .setNegativeButton(negativeText, (d, which) -> {
                    if (listener != null) {
                        listener.onDismissed();
                    }
                })
                .create();
        dialog.show();
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        return picker;
    }

    /**
     * Months 1 to 6 have 31 days, 7 to 11 have 30, and the last has 29, or 30 in a leap year; a
     * day past the month's end is taken as its last day.
     */
    private PersianPickerDate pickedDate() {
        int year = yearPicker.getValue(), month = monthPicker.getValue();
        int monthDays = month <= 6 ? 31 : month <= 11 ? 30 : PersianCalendarUtils.isPersianLeapYear(year) ? 30 : 29;
        int day = Math.min(dayPicker.getValue(), monthDays);
        long julianDay = PersianCalendarUtils.persianToJulian(year, month - 1, day);
        // Julian day 2440588 is 1970-01-01; the Gregorian day is taken at local midnight.
        Calendar gregorian = Calendar.getInstance();
        gregorian.clear();
        gregorian.set(1970, Calendar.JANUARY, 1);
        gregorian.add(Calendar.DAY_OF_YEAR, (int) (julianDay - 2440588));
        return new PersianPickerDate(year, month, day, gregorian.getTime());
    }
}
