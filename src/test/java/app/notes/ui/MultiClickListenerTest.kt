/*
 * Opens the rate prompt from the main activity's navigation menu and walks it through its Later
 * and Rate buttons. It then applies MultiClickListener kinds 2, 3 and 4 to real widgets and an
 * activity. The rate steps must run in this order, because rating changes whether a later prompt
 * appears at all.
 */
package app.notes.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.sticky.notes.notepad.dailynotes.app.R
import com.sticky.notes.notepad.dailynotes.app.activities.MainActivity
import com.zipoapps.premiumhelper.ui.rate.RateDialog
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MultiClickListenerTest {
    @Test
    fun ratePromptItsButtonsAndCases2To4() {
        // MainActivity is used because the prompt is opened through its navigation menu.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        // "Rate us" while not rated: message; Later (ButtonClickListener 1) dismisses
        fun rateUs(): AlertDialog? {
            activity.binding.navigationView.menu.performIdentifierAction(R.id.navRate, 0)
            fm.executePendingTransactions()
            // Returns null when no dialog fragment with that tag was added, which is how the rated
            // state shows.
            return (fm.findFragmentByTag("RATE_DIALOG") as RateDialog?)?.dialog as AlertDialog?
        }
        val first = rateUs()!!
        assertEquals(activity.getString(R.string.rate_message), first.findViewById<TextView>(android.R.id.message)!!.text.toString())
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertFalse(first.isShowing)
        // Rate (1): store page, logs, rated; then no dialog
        rateUs()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs queued work before the started activity and the logs are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        assertEquals(listOf("rate action: positive", "event: Rate_us_positive []"),
            ShadowLog.getLogsForTag("PremiumHelper").map { it.msg })
        assertNull(rateUs())

        // 2: dropdown toggled
        val dropdown = TextInputLayout(activity)
        val auto = AutoCompleteTextView(activity)
        // The adapter supplies items so the popup has content to show.
        auto.setAdapter(ArrayAdapter(activity, android.R.layout.simple_list_item_1, listOf("a", "b")))
        dropdown.addView(auto)
        // Attaching the layout to the activity window is what lets the popup actually be shown.
        activity.addContentView(dropdown, ViewGroup.LayoutParams(-1, -2))
        MultiClickListener(dropdown, 2).onClick(null)
        assertTrue(auto.isPopupShowing)
        // A new listener of the same kind closes the popup, because the open state lives in the
        // widget, not in the listener.
        MultiClickListener(dropdown, 2).onClick(null)
        assertFalse(auto.isPopupShowing)

        // 3: password shown then hidden, cursor kept
        val password = TextInputLayout(activity)
        val edit = EditText(activity)
        password.addView(edit)
        edit.setText("secret")
        edit.transformationMethod = PasswordTransformationMethod.getInstance()
        // The cursor sits at 3, so the later check shows the selection survives the change of
        // transformation.
        edit.setSelection(3)
        MultiClickListener(password, 3).onClick(null)
        assertNull(edit.transformationMethod)
        assertEquals(3, edit.selectionEnd)
        MultiClickListener(password, 3).onClick(null)
        assertTrue(edit.transformationMethod is PasswordTransformationMethod)

        // 4: closes the screen
        val pro = Robolectric.buildActivity(StartLikeProActivity::class.java).setup().get()
        MultiClickListener(pro, 4).onClick(null)
        assertTrue(pro.isFinishing)
    }
}
