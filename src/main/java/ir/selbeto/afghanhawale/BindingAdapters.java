package ir.selbeto.afghanhawale;

import android.widget.EditText;

public class BindingAdapters {

    public static void setData(EditText editText, Long oldValue) {
        // Null clears the field instead of showing the text "null".
        if (oldValue != null) {
            editText.setText(String.valueOf(oldValue));
        } else {
            editText.setText("");
        }
    }
}
