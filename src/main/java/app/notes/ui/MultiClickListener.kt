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

/**
 * action picks the behaviour and the type target must have: 0 time picker, 1 positive rating, 2
 * dropdown, 3 password toggle, 4 closes the screen, any other value is the MainActivity rate
 * prompt.
 */
class MultiClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val k = target as NoteEditFragment
                val d = k.binding
                val d_ = d!!.counterText
                // The picker opens at the current clock time, not at the time shown in the header.
                val currentTime = Calendar.getInstance()
                val hour = currentTime.get(Calendar.HOUR_OF_DAY)
                val minute = currentTime.get(Calendar.MINUTE)

                // Extract current date and time
                try {
                    val d = k.binding
                    val currentDateTimeString: String = d!!.headerText.text.toString()
                    // The header text is parsed with the fragment's own format in US locale. A
                    // parse failure or null result is swallowed, and no picker appears.
                    val dateFormat = SimpleDateFormat(k.dateFormat, Locale.US)
                    val date = dateFormat.parse(currentDateTimeString)
                    val time = date.time

                    // false selects 12-hour mode. The parsed header time and the time view go to
                    // the listener.
                    val p_ = TimePickerDialog(k.requireActivity(), TimeSetListener(k, time, d_), hour, minute, false)
                    p_.setTitle("Select Time")
                    p_.show()
                } catch (_: Exception) {
                }
            }
            1 -> {
                val k = target as RateDialog
                // Missing arguments or another source value count as not a relaunch.
                val isRelaunch =
                    k.getArguments()?.getString("arg_rate_source", null) == "relaunch"
                val activity = k.requireActivity()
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
                // The dialog is marked as rated before dismissing. dismissAllowingStateLoss avoids
                // an exception if state was already saved.
                k.isRated = true
                k.dismissAllowingStateLoss()
            }
            2 -> ((target as TextInputLayout).editText as AutoCompleteTextView).run { if (isPopupShowing) dismissDropDown() else showDropDown() }
            3 -> {
                val k = target as TextInputLayout
                if (k.editText != null) {
                    // Store the current cursor/selection index
                    val cursorPosition = k.editText!!.selectionEnd
                    // Toggle the visibility
                    if (k.editText != null && k.editText!!.transformationMethod is PasswordTransformationMethod) {
                        k.editText!!.transformationMethod = null
                    } else {
                        k.editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // Set the cursor to its previous position
                    if (cursorPosition >= 0) {
                        k.editText!!.setSelection(cursorPosition)
                    }
                }
            }
            4 -> {
                val secondLanguageActivity = target as StartLikeProActivity
                secondLanguageActivity.closeScreen()
            }
            else -> {
                val k = target as MainActivity
                PremiumHelper.getInstance()
                RateHelper.showRateDialogIfNeeded(k,"",-1)
            }
        }
    }
}
