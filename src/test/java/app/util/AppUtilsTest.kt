/*
 * Checks AppUtils' static helpers and its instance members under Robolectric at SDK 35, so that
 * the views, the SVG decoding and the activity-bound update manager have a framework to run on.
 * Each test feeds fixed inputs and asserts the exact result, message or exception; the comments
 * below trace how those results arise.
 */
package app.util

import android.app.Activity
import android.text.InputType
import android.widget.EditText
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.util.concurrent.ExecutionException

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppUtilsTest {

    @Test
    fun numbersAndBytes() {
        // The byte order is reversed: 12 34 56 78 becomes 78 56 34 12.
        assertEquals(0x78563412, AppUtils.reverseBytes(0x12345678))
        // The progression 0, 3, 6, 9 stops below 10, so its last element is 9. The descending 10,
        // 7, 4, 1 ends at 1, and the one-element range 5..5 gives 5.
        assertEquals(9, AppUtils.getProgressionLastElement(0, 10, 3))
        assertEquals(1, AppUtils.getProgressionLastElement(10, 0, -3))
        assertEquals(5, AppUtils.getProgressionLastElement(5, 5, 2))
        // A zero step has no last element and is rejected.
        assertThrows(IllegalArgumentException::class.java) { AppUtils.getProgressionLastElement(0, 10, 0) }
        // Offset 4 plus count 7 is 11, which is past size 10, so it throws. Offset 4 plus count 6
        // reaches exactly 10 and passes.
        val e = assertThrows(ArrayIndexOutOfBoundsException::class.java) { AppUtils.checkOffsetAndCount(10, 4, 7) }
        assertEquals("size=10 offset=4 byteCount=7", e.message)
        AppUtils.checkOffsetAndCount(10, 4, 6)
        val a = byteArrayOf(1, 2, 3, 4)
        val b = byteArrayOf(9, 2, 3, 5)
        // The two bytes from index 1 are 2, 3 in both arrays. Taking a third byte compares 4 with
        // 5.
        assertTrue(AppUtils.arrayRangeEquals(a, 1, b, 1, 2))
        assertFalse(AppUtils.arrayRangeEquals(a, 1, b, 1, 3))
        // The byte is read unsigned and padded to two lowercase digits: -1 gives ff and 10 gives
        // 0a.
        assertEquals("ff", AppUtils.byteToHex(-1))
        assertEquals("0a", AppUtils.byteToHex(10))
        assertFalse(AppUtils.intToBoolean(0))
        assertTrue(AppUtils.intToBoolean(1))
        // 2 is neither 0 nor 1, so it throws with this message.
        val bad = assertThrows(IllegalArgumentException::class.java) { AppUtils.intToBoolean(2) }
        assertEquals("Unable to convert 2 to boolean", bad.message)
    }

    @Test
    fun textAndErrors() {
        assertFalse(AppUtils.permitsRequestBody("GET"))
        assertFalse(AppUtils.permitsRequestBody("HEAD"))
        assertTrue(AppUtils.permitsRequestBody("POST"))
        // An EditText needs an Activity context. Once inputType is TYPE_NULL, it no longer counts
        // as editable.
        val text = EditText(Robolectric.buildActivity(Activity::class.java).get())
        assertTrue(AppUtils.isEditable(text))
        text.inputType = InputType.TYPE_NULL
        assertFalse(AppUtils.isEditable(text))
        // Messages are joined from the outer exception inward. The innermost Exception has no
        // message, which shows as null.
        assertEquals("a\nb\nnull", AppUtils.messageChain(Exception("a", Exception("b", Exception()))))
        val descriptor = buildClassSerialDescriptor("Item") {
            element<Int>("f0")
            element<Int>("f1")
            element<Int>("f2")
        }
        val one = assertThrows(IllegalArgumentException::class.java) {
            // The first mask marks the fields present and the second the fields required. 0101
            // against 0111 leaves bit 1 missing, so only f1 is named.
            AppUtils.throwMissingFieldException(0b0101, 0b0111, descriptor)
        }
        assertEquals("Field 'f1' is required for type with serial name 'Item', but it was missing", one.message)
        val two = assertThrows(IllegalArgumentException::class.java) {
            // 0001 against 0111 leaves bits 1 and 2 missing, so the plural message lists f1 and
            // f2.
            AppUtils.throwMissingFieldException(0b0001, 0b0111, descriptor)
        }
        assertEquals("Fields [f1, f2] are required for type with serial name 'Item', but they were missing", two.message)
        // Of the four kinds built here, only MISSING_VALUE is expected to give false.
        assertTrue(AppUtils.isMissingOrInvalidValue(g5.e_2(g5.f_2.MISSING_VARIABLE)))
        assertTrue(AppUtils.isMissingOrInvalidValue(g5.e_2(g5.f_2.INVALID_VALUE)))
        assertTrue(AppUtils.isMissingOrInvalidValue(g5.e_2(g5.f_2.TYPE_MISMATCH)))
        assertFalse(AppUtils.isMissingOrInvalidValue(g5.e_2(g5.f_2.MISSING_VALUE)))
    }

    @Test
    fun decodeSvg() {
        fun decode(s: String) = AppUtils(0).decodeSvg(ByteArrayInputStream(s.toByteArray()))
        // An explicit width and height become the intrinsic size. With only a viewBox, the width
        // must still be positive, and malformed XML gives null instead of an exception.
        val sized = decode("<svg xmlns='http://www.w3.org/2000/svg' width='40' height='30'><rect width='40' height='30'/></svg>")!!
        assertEquals(40, sized.intrinsicWidth)
        assertEquals(30, sized.intrinsicHeight)
        val boxed = decode("<svg xmlns='http://www.w3.org/2000/svg' viewBox='0 0 20 10'/>")!!
        assertTrue(boxed.intrinsicWidth > 0)
        assertNull(decode("<svg><unclosed"))
    }

    @Test
    fun deferredAndFuture() {
        // createDeferred returns a deferred that has already completed, and its future yields
        // null.
        val done = AppUtils.createDeferred()
        assertTrue(done.isCompleted)
        assertNull(AppUtils.asListenableFuture(done).get())
        val later = CompletableDeferred<Any?>()
        // The future follows the deferred: it is not done until the deferred completes, then it
        // gives the value. A failure surfaces as an ExecutionException that wraps the original
        // cause, and cancelling the deferred cancels the future.
        val future = AppUtils.asListenableFuture(later)
        assertFalse(future.isDone)
        later.complete("value")
        assertEquals("value", future.get())
        val failing = CompletableDeferred<Any?>()
        val failed = AppUtils.asListenableFuture(failing)
        failing.completeExceptionally(IllegalStateException("boom"))
        val cause = assertThrows(ExecutionException::class.java) { failed.get() }.cause
        assertEquals("boom", cause!!.message)
        val cancelling = CompletableDeferred<Any?>()
        val cancelled = AppUtils.asListenableFuture(cancelling)
        cancelling.cancel()
        assertTrue(cancelled.isCancelled)
    }

    enum class Kind { A, B }

    @Test
    fun instanceMembersAndFactories() {
        // enumEntries turns the values array into a list in declaration order.
        assertEquals(listOf(Kind.A, Kind.B), AppUtils.enumEntries(Kind.values()))
        val before = System.currentTimeMillis()
        // d() reads the wall clock, so its result must fall between the two surrounding readings.
        val now = AppUtils(0).d()
        assertTrue(now >= before && now <= System.currentTimeMillis())
        // The int argument picks what e() builds: 14 gives a new Gson LinkedTreeMap on each call,
        // and 0 gives an ArrayList.
        val maps = AppUtils(14)
        assertTrue(maps.e() is LinkedTreeMap<*, *>)
        assertNotSame(maps.e(), maps.e())
        assertTrue(AppUtils(0).e() is ArrayList<*>)
        // The String constructor sets kind to 5.
        assertEquals(5, AppUtils("template").kind)
        val error = IllegalStateException("handed on")
        // f rethrows the exact instance it is given, not a wrapper.
        assertSame(error, assertThrows(IllegalStateException::class.java) { AppUtils(0).f(error) })
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val manager = AppUtils.getUpdateManager(activity)
        // A second call for the same activity returns the same manager.
        assertSame(manager, AppUtils.getUpdateManager(activity))
    }
}
