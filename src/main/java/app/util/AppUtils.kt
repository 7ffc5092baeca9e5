/*
 * Gathers unrelated helpers for the app. An instance acts as a clock, as a factory for a fresh map
 * or list chosen by kind, as the binder for the note UPDATE statement that NoteUpdateFunction
 * reaches through the DAO, and as an SVG decoder. The companion holds static helpers for byte
 * checks, progression math, serialization errors, futures and app updates, and two top-level
 * functions format timestamps and expose a lifecycle scope. getUpdateManager keeps shared state: a
 * factory created lazily under a class lock.
 */
package app.util

import R2.f_2
import android.app.Activity
import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.PictureDrawable
import android.widget.EditText
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.sqlite.SQLiteStatement
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note
import g5.d_2
import g5.e_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import java.io.ByteArrayInputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * kind selects what e() builds: 14 gives a new LinkedTreeMap, any other value a new
 * ArrayList. Each call returns a fresh object.
 */
open class AppUtils(@JvmField val kind: Int) : TimeProvider, f_2, d_2, ObjectConstructor<Any> {

    /**
     * Every instance made from a templateId has kind 5, so e() and construct() return a new
     * ArrayList.
     */
    constructor(templateId: String) : this(5)

    /**
     * Wall-clock milliseconds since the epoch, so the value can jump when the device clock is
     * changed.
     */
    override fun d(): Long {
        return System.currentTimeMillis()
    }

    override fun e(): Any {
        return when (kind) {
            14 -> LinkedTreeMap<Any, Any>()
            else -> ArrayList<Any>()
        }
    }

    /**
     * Gson's ObjectConstructor hook delegates to e(), so each deserialized value gets its own map
     * or list.
     */
    override fun construct(): Any = e()

    override fun f(e: Exception) {
        d_2.K1.f(e)
    }

    /** Binds a note to the update statement; the id is bound again for the WHERE clause. */
    open fun bind(statement: SQLiteStatement, entity: Any?) {
        // The cast throws for null or for any entity that is not a Note.
        val note = entity as Note
        // Index 1 rewrites noteId with its own value so the row keeps its id; indexes 2 to 7
        // follow the column order of the SET list.
        statement.bindLong(1, note.noteId.toLong())
        statement.bindLong(2, note.date)
        val title = note.title
        // Nullable text columns bind SQL NULL through bindNull and the string through bindText.
        if (title == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, title)
        }
        val subTitle = note.subTitle
        if (subTitle == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, subTitle)
        }
        val priority = note.priority
        if (priority == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, priority)
        }
        val timeSchedule = note.timeSchedule
        if (timeSchedule == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, timeSchedule)
        }
        val subject = note.subject
        if (subject == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, subject)
        }
        // Index 8 fills the WHERE clause, so only the row whose noteId equals the note's id is
        // updated.
        statement.bindLong(8, note.noteId.toLong())
    }

    /** Parses an SVG; when it has no view box, one is set from the document size. Returns null on parse errors. */
    open fun decodeSvg(stream: ByteArrayInputStream): PictureDrawable? {
        try {
            val svg = SVG.getFromInputStream(stream)
            // An empty document throws IllegalArgumentException. Only SVGParseException is caught
            // below, so this reaches the caller instead of returning null.
            val bounds: RectF? = svg.documentViewBox
            val width: Float
            val height: Float
            // A view box, when present, gives width and height; otherwise the document's own width
            // and height are used.
            if (bounds != null) {
                width = bounds.width()
                height = bounds.height()
            } else {
                width = svg.documentWidth
                height = svg.documentHeight
            }
            // A view box is added only when missing and both sizes are positive, e.g. a document
            // 100 wide and 50 high gets a box at 0,0 of size 100 by 50; a zero or unknown size
            // leaves it unset.
            if (bounds == null && width > 0.0f && height > 0.0f) {
                svg.setDocumentViewBox(0.0f, 0.0f, width, height)
            }
            return PictureDrawable(svg.renderToPicture())
        } catch (e: SVGParseException) {
            return null
        }
    }

    companion object {

        @JvmStatic
        fun createDeferred(): CompletableDeferred<Any?> {
            val deferred = CompletableDeferred<Any?>()
            deferred.complete(null)
            return deferred
        }

        /** Joins the messages of a throwable and of all its causes, one per line. */
        @JvmStatic
        fun messageChain(e: Throwable): String {
            val builder = StringBuilder()
            // A null message is appended as the text null; e.g. an error with message a caused by
            // one with message b gives a, a line break, then b.
            builder.append(e.message)
            var cause = e.cause
            while (cause != null) {
                builder.append('\n')
                builder.append(cause.message)
                cause = cause.cause
            }
            return builder.toString()
        }

        @JvmStatic
        fun isMissingOrInvalidValue(error: e_2): Boolean {
            val missing = g5.f_2.MISSING_VARIABLE
            val reason = error.c
            return reason == missing || reason == g5.f_2.INVALID_VALUE || reason == g5.f_2.TYPE_MISMATCH
        }

        @JvmStatic
        fun arrayRangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
            for (index in 0 until byteCount) {
                if (a[index + aOffset] != b[index + bOffset]) {
                    return false
                }
            }
            return true
        }

        /** Wraps a deferred in a future that completes together with it. */
        @JvmStatic
        fun asListenableFuture(deferred: Deferred<*>): ListenableFuture<Any?> {
            // The string returned by the block becomes the debug tag that CallbackToFutureAdapter
            // attaches to the future.
            return CallbackToFutureAdapter.getFuture { completer ->
                deferred.invokeOnCompletion(l0.a_2(0, completer, deferred))
                "Deferred.asListenableFuture"
            }
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // OR-ing offset and byteCount keeps a sign bit if either is negative; size - offset
            // avoids overflowing a sum. E.g. size 10, offset 4, byteCount 7 fails since 10 - 4 = 6
            // < 7.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException(
                    "size=" + size + " offset=" + offset + " byteCount=" + byteCount
                )
            }
        }

        /** Returns the update manager, creating the shared factory on first use. */
        @JvmStatic
        fun getUpdateManager(activity: Activity): com.google.android.play.core.appupdate.b_2 {
            val context: Context = activity
            // Holding the class lock makes the null check and the creation one step, so concurrent
            // callers share one factory.
            val factory: N0.c_2 = synchronized(com.google.android.play.core.appupdate.d_2::class.java) {
                if (com.google.android.play.core.appupdate.d_2.c == null) {
                    val applicationContext: Context? = activity.applicationContext
                    // The application context is used when present, with the activity itself only
                    // as a fallback.
                    val contextHolder = N0.c_2(applicationContext ?: context)
                    com.google.android.play.core.appupdate.d_2.c = N0.c_2(contextHolder)
                }
                com.google.android.play.core.appupdate.d_2.c
            }
            return (factory.c as h2.c_2).zza() as com.google.android.play.core.appupdate.b_2
        }

        @JvmStatic
        fun <E : Enum<E>> enumEntries(entries: Array<E>): p6.b_2<E> {
            return p6.b_2(entries)
        }

        /** Last element of the progression from start to end with the given step. */
        @JvmStatic
        fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
            // E.g. start 0, end 10, step 3: 10 mod 3 is 1 and 0 mod 3 is 0, a difference of 1, so
            // the result is 10 - 1 = 9.
            if (step > 0) {
                if (start < end) {
                    val endMod = end % step
                    // Kotlin % keeps the dividend's sign, so a negative remainder is shifted up by
                    // step to give a true modulo; e.g. -7 % 3 is -1, shifted to 2.
                    val endRem = if (endMod < 0) endMod + step else endMod
                    val startMod = start % step
                    val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
                    return end - (if (diff < 0) diff + step else diff)
                }
            } else {
                // Reached for a step of zero or less; only zero is rejected.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // E.g. start 10, end 0, step -3: 10 mod 3 is 1 and 0 mod 3 is 0, so the result is
                // 1 + 0 = 1, the sequence being 10, 7, 4, 1.
                if (start > end) {
                    val absStep = -step
                    val startMod = start % absStep
                    val startRem = if (startMod < 0) startMod + absStep else startMod
                    val endMod = end % absStep
                    val diff = (startRem - (if (endMod < 0) endMod + absStep else endMod)) % absStep
                    return (if (diff < 0) diff + absStep else diff) + end
                }
            }
            // An empty progression (start >= end for a positive step, start <= end for a negative
            // one) returns end unchanged.
            return end
        }

        @JvmStatic
        fun isEditable(text: EditText): Boolean {
            // Input type 0 is InputType.TYPE_NULL, so any other input type counts as editable.
            return text.inputType != 0
        }

        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            // The comparison is case-sensitive, so only the exact strings GET and HEAD return
            // false.
            return method != "GET" && method != "HEAD"
        }

        @JvmStatic
        fun reverseBytes(value: Int): Int {
            // Each byte moves to its mirrored position, e.g. 0x11223344 becomes 0x44332211;
            // 0xffffff.inv() selects the top byte and ushr stops it from sign-extending.
            return ((value and 0xff) shl 24) or
                ((0xffffff.inv() and value) ushr 24) or
                ((0xff0000 and value) ushr 8) or
                ((0xff00 and value) shl 8)
        }

        /** Throws for every element whose bit is set in goldenMask but not in seen. */
        @JvmStatic
        @OptIn(ExperimentalSerializationApi::class)
        fun throwMissingFieldException(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) {
            val missingFields = ArrayList<String>()
            // A bit set in goldenMask but clear in seen marks a missing required element; e.g.
            // goldenMask 0b101 and seen 0b001 leave 0b100, naming element 2.
            var missingBits = seen.inv() and goldenMask
            // All 32 bits are scanned, and bit i maps to the descriptor's element index i.
            for (index in 0 until 32) {
                if ((missingBits and 1) != 0) {
                    missingFields.add(descriptor.getElementName(index))
                }
                missingBits = missingBits ushr 1
            }
            val serialName = descriptor.serialName
            // Exactly one name gives the singular wording; any other count, including none, uses
            // the plural list form.
            val message = if (missingFields.size == 1) {
                "Field '" + missingFields[0] + "' is required for type with serial name '" + serialName +
                    "', but it was missing"
            } else {
                "Fields " + missingFields + " are required for type with serial name '" + serialName +
                    "', but they were missing"
            }
            throw MissingFieldException(missingFields, message, null)
        }

        @JvmStatic
        fun intToBoolean(value: Int): Boolean {
            // Only 0 and 1 convert; e.g. 2 or -1 throws IllegalArgumentException.
            if (value != 0) {
                if (value != 1) {
                    throw IllegalArgumentException("Unable to convert " + value + " to boolean")
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun byteToHex(b: Byte): String {
            val digits = o7.b_2.a
            // The byte is sign-extended before shifting, so masking with 0xf is needed; a byte of
            // -1 indexes 15 for both digits.
            val chars = charArrayOf(digits[(b.toInt() shr 4) and 0xf], digits[b.toInt() and 0xf])
            return String(chars)
        }

    }

}

fun getFormattedDateTimeValues(timeInMillis: Long, pattern: String): String {
    // A new SimpleDateFormat is made per call, so none is shared between threads; Locale.US fixes
    // digits and month names, and the default time zone applies.
    return SimpleDateFormat(pattern, Locale.US).format(Date(timeInMillis))
}

fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope {
    // The returned scope is cancelled when the owner's lifecycle is destroyed.
    return owner.lifecycleScope
}
