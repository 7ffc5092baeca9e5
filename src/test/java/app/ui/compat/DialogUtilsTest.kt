/*
 * Checks that DialogUtils.loadDrawable, once appContext is set to the Robolectric application,
 * loads a real drawable by resource id, and that id 0 throws Resources.NotFoundException.
 */
package app.ui.compat

import android.content.res.Resources
import com.sticky.notes.notepad.dailynotes.app.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DialogUtilsTest {
    @Test fun loadDrawableThroughAppContext() {
        DialogUtils.appContext = RuntimeEnvironment.getApplication()
        // Expected to be null here, before the first load in this test.
        assertNull(DialogUtils.appCompatDrawable.method)
        val d = DialogUtils.loadDrawable(R.drawable.ic_note)
        assertTrue(d.intrinsicWidth > 0)
        assertThrows(Resources.NotFoundException::class.java) { DialogUtils.loadDrawable(0) }
    }
}
