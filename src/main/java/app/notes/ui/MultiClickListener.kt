/*
 * Sends a click to one of six actions chosen by the action code, casting target to the type that
 * action needs. The actions open a time picker for the note editor, accept the rate dialog, toggle
 * a dropdown, toggle password masking, close StartLikeProActivity, or hand the main activity to
 * RateHelper. Each instance is tied to one target and one code, so a mismatched pair fails with
 * ClassCastException only when clicked.
 */
package app.notes.ui

import android.app.TimePickerDialog
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.AutoCompleteTextView
import app.util.getLifecycleScope
import com.google.android.material.textfield.TextInputLayout
import com.sticky.notes.notepad.dailynotes.app.activities.MainActivity
import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.ui.rate.RateDialog
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import com.zipoapps.premiumhelper.util.RateUsPositiveBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import premium.RateHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MultiClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val fragment = target as NoteEditFragment
                val binding = fragment.binding
                val timeText = binding.timeText
                val currentTime = Calendar.getInstance()
                // The picker opens at the current clock hour and minute, not at the time already
                // shown on the note.
                val hour = currentTime.get(Calendar.HOUR_OF_DAY)
                val minute = currentTime.get(Calendar.MINUTE)

                // Extract current date and time
                try {
                    val currentDateTimeString: String = binding.headerText.text.toString()
                    val dateFormat = SimpleDateFormat(fragment.dateFormat, Locale.US)
                    // The header text is parsed with the editor's format in Locale.US. If it does
                    // not match, parse throws, the empty catch swallows the error and no picker
                    // opens.
                    val date = dateFormat.parse(currentDateTimeString)
                    val time = date.time

                    // TimeSetListener receives the parsed date in milliseconds and the time field
                    // to update. The false argument selects the 12-hour picker.
                    val timePicker = TimePickerDialog(fragment.requireActivity(), TimeSetListener(fragment, time, timeText), hour, minute, false)
                    timePicker.setTitle("Select Time")
                    timePicker.show()
                } catch (_: Exception) {
                }
            }
            1 -> {
                val dialog = target as RateDialog
                // Only the source string relaunch counts. A missing argument bundle or key gives
                // false.
                val isRelaunch =
                    dialog.getArguments()?.getString("arg_rate_source", null) == "relaunch"
                val activity = dialog.requireActivity()
                @Suppress("UNCHECKED_CAST")
                getLifecycleScope(activity).launch(
                    block = RateUsPositiveBlock(
                        isRelaunch,
                        activity,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )

                // Log as success
                PremiumHelper.getInstance().analytics.logRateAction("positive")
                PremiumHelper.getInstance()
                    .eventTracker.logEvent("Rate_us_positive", *emptyArray<Bundle>())
                // The dialog is marked rated before it closes. dismissAllowingStateLoss also works
                // after the activity has saved its state.
                dialog.isRated = true
                dialog.dismissAllowingStateLoss()
            }
            // Each click flips the dropdown between shown and hidden. The cast throws if the
            // field's editText is not an AutoCompleteTextView.
            2 -> ((target as TextInputLayout).editText as AutoCompleteTextView).run { if (isPopupShowing) dismissDropDown() else showDropDown() }
            3 -> {
                val layout = target as TextInputLayout
                if (layout.editText != null) {
                    // Store the current cursor/selection index
                    val cursorPosition = layout.editText!!.selectionEnd
                    // Toggle the visibility
                    if (layout.editText != null && layout.editText!!.transformationMethod is PasswordTransformationMethod) {
                        layout.editText!!.transformationMethod = null
                    } else {
                        layout.editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // Set the cursor to its previous position
                    if (cursorPosition >= 0) {
                        layout.editText!!.setSelection(cursorPosition)
                    }
                }
            }
            4 -> {
                val activity = target as StartLikeProActivity
                // Closes the activity through its own closeScreen.
                activity.closeScreen()
            }
            else -> {
                val activity = target as MainActivity
                PremiumHelper.getInstance()
                RateHelper.showRateDialogIfNeeded(activity,"",-1)
            }
        }
    }
}
