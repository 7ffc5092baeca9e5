/*
 * Checks two ActionClickListener kinds chosen by the integer. Kind 1 finishes the wrapped relaunch
 * activity even when the clicked view is null. Kind 3 passes the clicked view to a K instance,
 * which is seen as a single log line.
 */
package app.notes.ui

import android.view.View
import com.vungle.ads.K
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ActionClickListenerTest {
    @Test
    fun finishesRelaunchAndHandsViewToVungle() {
        val relaunch = Robolectric.buildActivity(RelaunchPremiumActivity::class.java).setup().get()
        ActionClickListener(relaunch, 1).onClick(null)
        assertTrue(relaunch.isFinishing)

        val view = View(RuntimeEnvironment.getApplication())
        ActionClickListener(K(), 3).onClick(view)
        // Exactly one entry must appear under that tag, and its text embeds the view's toString.
        assertEquals(listOf("click on $view"), ShadowLog.getLogsForTag("Vungle").map { it.msg })
    }
}
