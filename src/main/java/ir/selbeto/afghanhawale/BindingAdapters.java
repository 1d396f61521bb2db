/*
 * Writes a nullable Long into an EditText, showing an empty field for null.
 */
package ir.selbeto.afghanhawale;

import android.widget.EditText;

public class BindingAdapters {

    public static void setData(EditText editText, Long value) {
        if (value != null) {
            editText.setText(String.valueOf(value));
        } else {
            editText.setText("");
        }
    }
}
