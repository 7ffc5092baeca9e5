package app.notes.ui

import android.content.Intent
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.sticky.notes.notepad.dailynotes.app.activities.MainActivity
import com.zipoapps.premiumhelper.ui.rate.RateDialog
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MultiClickListenerTest {
    @Test
    fun cases1To4AndRatePrompt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        // other: the rate prompt while not rated; 1: store page, logs, rated, dismissed
        MultiClickListener(activity, 5).onClick(null)
        fm.executePendingTransactions()
        MultiClickListener(fm.findFragmentByTag("RATE_DIALOG") as RateDialog, 1).onClick(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        assertEquals(listOf("rate action: positive", "event: Rate_us_positive []"),
            ShadowLog.getLogsForTag("PremiumHelper").map { it.msg })
        assertNull(fm.findFragmentByTag("RATE_DIALOG"))
        MultiClickListener(activity, 5).onClick(null)
        fm.executePendingTransactions()
        assertNull(fm.findFragmentByTag("RATE_DIALOG"))

        // 2: dropdown toggled
        val dropdown = TextInputLayout(activity)
        val auto = AutoCompleteTextView(activity)
        auto.setAdapter(ArrayAdapter(activity, android.R.layout.simple_list_item_1, listOf("a", "b")))
        dropdown.addView(auto)
        activity.addContentView(dropdown, ViewGroup.LayoutParams(-1, -2))
        MultiClickListener(dropdown, 2).onClick(null)
        assertTrue(auto.isPopupShowing)
        MultiClickListener(dropdown, 2).onClick(null)
        assertFalse(auto.isPopupShowing)

        // 3: password shown then hidden, cursor kept
        val password = TextInputLayout(activity)
        val edit = EditText(activity)
        password.addView(edit)
        edit.setText("secret")
        edit.transformationMethod = PasswordTransformationMethod.getInstance()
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
