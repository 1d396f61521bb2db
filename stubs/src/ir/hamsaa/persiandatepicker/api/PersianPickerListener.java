package ir.hamsaa.persiandatepicker.api;

/**
 * Stand-in for the Persian date picker library (not served here): what the dialog reports.
 */
public interface PersianPickerListener {
    void onDateSelected(PersianPickerDate persianPickerDate);

    void onDismissed();
}
