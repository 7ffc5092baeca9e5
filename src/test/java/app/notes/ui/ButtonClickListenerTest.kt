package app.notes.ui

import android.app.DatePickerDialog
import androidx.appcompat.app.AppCompatActivity
import app.ui.callback.CallbackHolder
import com.zipoapps.premiumhelper.ui.rate.RateDialog
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ButtonClickListenerTest {
    @Test
    fun showsPickerDismissesRateDialogRunsCallback() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picker = DatePickerDialog(activity)
        ButtonClickListener(picker, 0).onClick(null)
        assertTrue(picker.isShowing)

        val fm = activity.supportFragmentManager
        val rate = RateDialog()
        rate.show(fm, "rate")
        fm.executePendingTransactions()
        ButtonClickListener(rate, 1).onClick(null)
        fm.executePendingTransactions()
        assertNull(fm.findFragmentByTag("rate"))

        var called = false
        ButtonClickListener(CallbackHolder { called = true }, 2).onClick(null)
        assertTrue(called)
    }
}
