/*
 * Runs one of three actions on click, picked by the action code fixed at construction; target must
 * have the type that code expects or the cast throws.
 */
package app.notes.ui

import android.app.DatePickerDialog
import android.view.View
import app.ui.callback.CallbackHolder
import com.zipoapps.premiumhelper.ui.rate.RateDialog

class ButtonClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> (target as DatePickerDialog).show()
            1 -> (target as RateDialog).dismissAllowingStateLoss()
            else -> (target as CallbackHolder).callback()
        }
    }
}
