/*
 * Checks that ButtonClickListener kind 0 shows the date picker it wraps, and kind 2 runs the
 * lambda held by a CallbackHolder. Both are clicked with a null view.
 */
package app.notes.ui

import android.app.DatePickerDialog
import androidx.appcompat.app.AppCompatActivity
import app.ui.callback.CallbackHolder
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ButtonClickListenerTest {
    @Test
    fun showsPickerRunsCallback() {
        // A fully set-up activity gives the picker a window context, so its showing state can be
        // observed.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picker = DatePickerDialog(activity)
        ButtonClickListener(picker, 0).onClick(null)
        assertTrue(picker.isShowing)

        var called = false
        ButtonClickListener(CallbackHolder { called = true }, 2).onClick(null)
        assertTrue(called)
    }
}
