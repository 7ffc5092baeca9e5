/*
 * Checks that SaveClickListener kind 1, clicked with a null view, finishes the integration
 * inspector activity it wraps.
 */
package app.notes.ui

import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SaveClickListenerTest {
    @Test
    fun case1HandsClickToInspector() {
        // The activity is fully set up, so finishing it can be observed through isFinishing.
        val inspector = Robolectric.buildActivity(IntegrationInspectorActivity::class.java).setup().get()
        SaveClickListener(inspector, 1).onClick(null)
        assertTrue(inspector.isFinishing)
    }
}
