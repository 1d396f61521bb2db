/*
 * Exposes a set of Android platform calls as static methods, each a single constructor call,
 * property read or property write with no logic, state or checks of its own. Callers pass the
 * target object in and get the platform result back unchanged, so nulls and exceptions come
 * straight from the platform. The tint accessors are overloaded once per AppCompat text widget
 * type, and the argument's compile-time type picks which one runs. All of those overloads read the
 * same compound drawable tint property. No call order is required between any of the methods.
 */
package androidx.activity

import android.app.NotificationChannel
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.view.WindowManager
import android.view.autofill.AutofillId
import android.view.inspector.InspectionCompanion
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.compose.ui.platform.AndroidComposeView

public object ComponentDialogExternalSyntheticApiModelOutline0 {
  @JvmStatic
  public fun newUninitializedPropertyMapException(): InspectionCompanion.UninitializedPropertyMapException = android.view.inspector.InspectionCompanion.UninitializedPropertyMapException()
  @JvmStatic
  public fun newNotificationChannel(id: String, name: CharSequence, importance: Int): NotificationChannel = android.app.NotificationChannel(id, name, importance)
  @JvmStatic
  public fun getOnBackInvokedDispatcher(activity: ComponentDialog): OnBackInvokedDispatcher = activity.getOnBackInvokedDispatcher()
  @JvmStatic
  public fun setColorMode(configuration: Configuration, colorMode: Int): Unit {
    configuration.colorMode = colorMode
  }

  @JvmStatic
  public fun setLayoutInDisplayCutoutMode(attrs: WindowManager.LayoutParams, layoutInDisplayCutoutMode: Int): Unit {
    attrs.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
  }

  /**
   * Returns null when no compound drawable tint list has been set on the widget.
   */
  @JvmStatic
  public fun getCompoundDrawableTintList(compoundDrawableTintList: AppCompatAutoCompleteTextView): ColorStateList? = compoundDrawableTintList.compoundDrawableTintList
  @JvmStatic
  public fun getCompoundDrawableTintList(compoundDrawableTintList: AppCompatButton): ColorStateList? = compoundDrawableTintList.compoundDrawableTintList
  @JvmStatic
  public fun getCompoundDrawableTintList(compoundDrawableTintList: AppCompatCheckBox): ColorStateList? = compoundDrawableTintList.compoundDrawableTintList
  @JvmStatic
  public fun getCompoundDrawableTintList(compoundDrawableTintList: AppCompatCheckedTextView): ColorStateList? = compoundDrawableTintList.compoundDrawableTintList
  @JvmStatic
  public fun getCompoundDrawableTintList(compoundDrawableTintList: AppCompatEditText): ColorStateList? = compoundDrawableTintList.compoundDrawableTintList
  @JvmStatic
  public fun getCompoundDrawableTintList(compoundDrawableTintList: AppCompatMultiAutoCompleteTextView): ColorStateList? = compoundDrawableTintList.compoundDrawableTintList
  @JvmStatic
  public fun getCompoundDrawableTintList(compoundDrawableTintList: AppCompatRadioButton): ColorStateList? = compoundDrawableTintList.compoundDrawableTintList
  @JvmStatic
  public fun getCompoundDrawableTintList(compoundDrawableTintList: AppCompatTextView): ColorStateList? = compoundDrawableTintList.compoundDrawableTintList
  @JvmStatic
  public fun getCompoundDrawableTintList(compoundDrawableTintList: AppCompatToggleButton): ColorStateList? = compoundDrawableTintList.compoundDrawableTintList
  /**
   * Returns null when no compound drawable tint mode has been set on the widget.
   */
  @JvmStatic
  public fun getCompoundDrawableTintMode(compoundDrawableTintMode: AppCompatAutoCompleteTextView): PorterDuff.Mode? = compoundDrawableTintMode.compoundDrawableTintMode
  @JvmStatic
  public fun getCompoundDrawableTintMode(compoundDrawableTintMode: AppCompatButton): PorterDuff.Mode? = compoundDrawableTintMode.compoundDrawableTintMode
  @JvmStatic
  public fun getCompoundDrawableTintMode(compoundDrawableTintMode: AppCompatCheckBox): PorterDuff.Mode? = compoundDrawableTintMode.compoundDrawableTintMode
  @JvmStatic
  public fun getCompoundDrawableTintMode(compoundDrawableTintMode: AppCompatCheckedTextView): PorterDuff.Mode? = compoundDrawableTintMode.compoundDrawableTintMode
  @JvmStatic
  public fun getCompoundDrawableTintMode(compoundDrawableTintMode: AppCompatEditText): PorterDuff.Mode? = compoundDrawableTintMode.compoundDrawableTintMode
  @JvmStatic
  public fun getCompoundDrawableTintMode(compoundDrawableTintMode: AppCompatMultiAutoCompleteTextView): PorterDuff.Mode? = compoundDrawableTintMode.compoundDrawableTintMode
  @JvmStatic
  public fun getCompoundDrawableTintMode(compoundDrawableTintMode: AppCompatRadioButton): PorterDuff.Mode? = compoundDrawableTintMode.compoundDrawableTintMode
  @JvmStatic
  public fun getCompoundDrawableTintMode(compoundDrawableTintMode: AppCompatTextView): PorterDuff.Mode? = compoundDrawableTintMode.compoundDrawableTintMode
  @JvmStatic
  public fun getCompoundDrawableTintMode(compoundDrawableTintMode: AppCompatToggleButton): PorterDuff.Mode? = compoundDrawableTintMode.compoundDrawableTintMode
  /**
   * Returns the view's autofill id, which is nullable in the platform signature.
   */
  @JvmStatic
  public fun getAutofillId(autofillId: AndroidComposeView): AutofillId? = autofillId.getAutofillId()
}
