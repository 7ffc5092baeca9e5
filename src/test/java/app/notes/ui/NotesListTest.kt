/*
 * Covers the note list: search, and the four sort choices from the menu button's popup. It checks
 * that a row tap asks for confirmation and that only the confirming button deletes. It covers
 * opening and deleting from the separate notes screen, and the non-cancelable exact alarm prompt
 * shown at start when exact alarms are not allowed.
 */
package app.notes.ui

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport.flush
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport.note
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport.startApp
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport.store
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport.storedNotes
import com.sticky.notes.notepad.dailynotes.app.R
import com.sticky.notes.notepad.dailynotes.app.StickyNoteApp
import com.sticky.notes.notepad.dailynotes.app.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NotesListTest {
    private fun current(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!

    /**
     * Titles in the adapter's current order, which reflects both search and sort.
     */
    private fun shown(activity: MainActivity) = (current(activity) as NoteListFragment).adapter.notes.map { it.title }

    private fun startWithThree(): MainActivity {
        val day = SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.US)
        // Storage order is banana, Apple, cherry. Due times run Apple, cherry, banana, and the
        // priorities High, Medium and Low give the same order.
        store(note("banana", "Low", day.parse("02-Mar-2027 09:00")!!.time),
            note("Apple", "High", day.parse("15-Feb-2027 18:00")!!.time),
            note("cherry", "Medium", day.parse("20-Feb-2027 08:00")!!.time))
        return startApp()
    }

    /**
     * Flushes so the dialog exists, presses the given button, then flushes again so its effect
     * lands, and returns the dialog for further checks.
     */
    private fun answer(which: Int): AlertDialog {
        flush()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(which).performClick()
        flush()
        return dialog
    }

    @Test
    fun listsSearchesAndSortsFromTheMenu() {
        val activity = startWithThree()
        // Before any sort is chosen, the list keeps storage order.
        assertEquals(listOf("banana", "Apple", "cherry"), shown(activity))
        val search = (current(activity) as NoteListFragment).binding.searchInput
        // Search ignores case: AN matches only banana, and clearing the text restores all three
        // notes.
        search.setText("AN")
        assertEquals(listOf("banana"), shown(activity))
        search.setText("")
        assertEquals(3, shown(activity).size)

        // Title sort ignores case, so Apple comes first. High-first and date sorts agree here
        // because Apple is both the highest priority and the earliest.
        for ((choice, order) in listOf(
            R.id.sortTitle to listOf("Apple", "banana", "cherry"),
            R.id.sortHighFirst to listOf("Apple", "cherry", "banana"),
            R.id.sortLowFirst to listOf("banana", "cherry", "Apple"),
            R.id.sortDate to listOf("Apple", "cherry", "banana")
        )) {
            // Each round opens a new popup and calls its item listener directly.
            activity.menuButton!!.performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(choice))
            flush()
            assertEquals(order, shown(activity))
        }
    }

    @Test
    fun aTapAsksAndOnlyTheConfirmingButtonDeletes() {
        val activity = startWithThree()
        val list = (current(activity) as NoteListFragment).binding.notesList
        // Row 0 is banana in storage order, and a negative answer must delete nothing.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.itemContainer)!!.performClick()
        val dialog = answer(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(activity.getString(R.string.camcel), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        assertEquals(3, storedNotes().size)

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.itemContainer)!!.performClick()
        // Confirming with the delete-labelled positive button removes banana from both the list
        // and storage.
        assertEquals(activity.getString(R.string.delete), answer(DialogInterface.BUTTON_POSITIVE).getButton(DialogInterface.BUTTON_POSITIVE).text)
        assertEquals(listOf("Apple", "cherry"), shown(activity))
        assertEquals(listOf("Apple", "cherry"), storedNotes().map { it.title })
    }

    @Test
    fun theNotesScreenOpensANoteInTheEditorAndDeletesIt() {
        store(note("Apple", "High", System.currentTimeMillis()))
        val activity = startApp()
        activity.binding.navigationView.menu.performIdentifierAction(R.id.navNotesList, 0)
        flush()
        // The navigation item replaces the container with NotesListFragment, which has its own
        // list and empty view.
        val screen = current(activity) as NotesListFragment
        val row = { screen.binding.itemList.findViewHolderForAdapterPosition(0)!!.itemView }
        row().findViewById<View>(R.id.itemContainer)!!.performClick()
        flush()
        // Tapping the row opens the editor on that same note. Popping the back stack returns to
        // the notes screen.
        assertEquals(storedNotes()[0].noteId, (current(activity) as NoteEditFragment).note!!.noteId)
        activity.supportFragmentManager.popBackStack()
        flush()

        row().findViewById<View>(R.id.deleteIcon)!!.performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        // After the only note is deleted, the empty view shows and both memory and storage are
        // empty.
        assertEquals(View.VISIBLE, screen.binding.emptyView.visibility)
        assertEquals(emptyList<Any>(), StickyNoteApp.getInstance().notes)
        assertEquals(emptyList<Any>(), storedNotes())
    }

    @Test
    fun deniedExactAlarmsAskAndSubmitOpensTheirSettings() {
        // With exact alarms denied, the app shows a non-cancelable prompt at start. Its Submit
        // button opens the system request screen for exact alarms.
        val activity = startApp(exactAlarmsAllowed = false)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(activity.getString(R.string.submit), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", shadowOf(activity).nextStartedActivity.action)
    }
}
