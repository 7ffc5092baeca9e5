/*
 * Checks ExactAlarmOrDismissListener kind 1. A negative-button click on a shown dialog dismisses
 * that dialog, and the permission requester logs exactly one line about the decline under its tag.
 */
package app.notes.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.zipoapps.permissions.BasePermissionRequester
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ExactAlarmOrDismissListenerTest {
    @Test
    fun otherKindTellsRequesterAndDismisses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A real, shown dialog is needed so that the dismissal can be seen through isShowing.
        val dialog = AlertDialog.Builder(activity).setMessage("m").show()
        ExactAlarmOrDismissListener(BasePermissionRequester(), 1).onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
        assertFalse(dialog.isShowing)
        assertEquals(listOf("permission request declined"), ShadowLog.getLogsForTag("PermissionRequester").map { it.msg })
    }
}
