/*
 * Checks a banner ad manager built from a default AdConfig and the running application. It checks
 * the pixel heights for three size kinds. It also checks the load call: it returns
 * COROUTINE_SUSPENDED at once and only resumes the continuation with a failure after the main
 * looper has run.
 */
package app.ads.banner

import android.os.Looper
import android.view.View
import app.ads.AdContinuation
import app.ads.AdSize
import app.ads.AdSizeType
import app.ads.BannerListener
import app.ads.config.AdConfig
import com.sticky.notes.notepad.dailynotes.app.StickyNoteApp
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "xhdpi")
class BannerHeightAdManagerTest {
    /**
     * This is a getter, so each use builds a new manager and the two tests share no manager state.
     */
    private val manager get() = BannerHeightAdManager(AdConfig(), RuntimeEnvironment.getApplication() as StickyNoteApp)

    @Test
    fun heightsInPixels() {
        // These values are pixels under the xhdpi qualifier set on the class, so a different
        // density would change them.
        assertEquals(180, manager.getBannerHeight(AdSize.AdaptiveInline(728)))
        assertEquals(100, manager.getBannerHeight(AdSize.Fixed.DEFAULT))
        assertEquals(120, manager.getBannerHeight(AdSize.Fixed(AdSizeType.MEDIUM_RECTANGLE)))
    }

    @Test
    fun loadResumesWithFailure() {
        var res: Result<Any?>? = null
        var told: String? = null
        val cont = object : AdContinuation {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) { res = result }
        }
        val listener = object : BannerListener {
            override fun onAdLoaded(banner: View) = fail()
            override fun onAdFailedToLoad(message: String) { told = message }
        }
        // The call must hand back the suspended marker without resuming the continuation yet.
        assertSame(COROUTINE_SUSPENDED, manager.loadBannerAd("unit", AdSize.Adaptive(320), listener, cont))
        assertNull(res)
        // Running queued main-thread work delivers the failure. The listener gets the bare
        // message, while the continuation's exception prefixes it with the unit name.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("No fill", told)
        assertEquals("Banner unit failed: No fill", res!!.exceptionOrNull()!!.message)
    }
}
