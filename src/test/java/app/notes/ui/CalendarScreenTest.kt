/*
 * Drives the calendar screen through the running app. Two notes in the current month are stored,
 * and the calendar entry is chosen from the navigation menu. The test then checks which day cells
 * are highlighted and that the list shows only the selected day's notes. It also checks switching
 * days by tap and by a DayClickEvent, paging to the next month, and a confirmed delete that must
 * reach both memory and storage.
 */
package app.notes.ui

import android.content.DialogInterface
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import calendar.model.DayClickEvent
import com.applandeo.materialcalendarview.extensions.CalendarViewPager
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport.flush
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport.note
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport.startApp
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport.storedNotes
import com.sticky.notes.notepad.dailynotes.app.R
import com.sticky.notes.notepad.dailynotes.app.StickyNoteApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class CalendarScreenTest {
    /**
     * Finds a day cell by its text in the page's second child, the day grid. first throws if no
     * cell shows that number.
     */
    private fun dayCell(page: View, day: Int): TextView =
        ((page as ViewGroup).getChildAt(1) as ViewGroup).let { grid ->
            (0 until grid.childCount).map { grid.getChildAt(it) as TextView }.first { it.text == day.toString() }
        }

    /**
     * Rows only exist after measure and layout. A 1000 by 1000 box holds the few notes used here.
     */
    private fun titles(screen: NotesFragment) = screen.binding!!.recyclerView.let { list ->
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.titleText)!!.text.toString() }
    }

    @Test
    fun marksTheDaysWithNotesListsTheTappedDayAndDeletes() {
        val today = Calendar.getInstance()
        // Uses day 1, or day 2 when today is the 1st, so the second note always lands on another
        // day of the same month.
        val otherDay = today[Calendar.DAY_OF_MONTH].let { if (it == 1) 2 else 1 }
        val other = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, otherDay) }
        AppTestSupport.store(note("Today's note", "High", today.timeInMillis), note("Other day", "Low", other.timeInMillis))
        val activity = startApp()
        activity.binding.navigationView.menu.performIdentifierAction(R.id.navCalendar, 0)
        flush()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NotesFragment
        val calendar = screen.binding!!.calendarView
        val pager = calendar.a(2131362008) as CalendarViewPager
        val page = pager.findViewWithTag<View>(pager.currentItem)
        val purple = activity.getColor(R.color.purple_500)
        for (day in listOf(today[Calendar.DAY_OF_MONTH], otherDay)) {
            assertEquals(purple, (dayCell(page, day).background as ColorDrawable).color)
        }
        // Days 3 to 5 hold no notes, so the first of them that is not today must have no
        // background.
        assertNull(dayCell(page, listOf(3, 4, 5).first { it != today[Calendar.DAY_OF_MONTH] }).background)
        assertEquals(listOf("Today's note"), titles(screen))
        // With seven cells per week, index 13 is the last cell of the second row. Its visible rect
        // must be as wide as the view, so the grid does not clip it.
        val endOfFirstFullWeek = ((page as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(13)
        assertTrue(Rect().let { endOfFirstFullWeek.getGlobalVisibleRect(it) && it.width() == endOfFirstFullWeek.width })

        dayCell(page, otherDay).performClick()
        assertEquals(listOf("Other day"), titles(screen))
        // A handler wrapping the screen receives a click event for the current moment, which
        // switches the list back to today's note.
        DelegatingHandler(screen).onDateSelected(DayClickEvent(GregorianCalendar()))
        assertEquals(listOf("Today's note"), titles(screen))

        val month = pager.currentItem
        // The calendar's second child acts as the forward control, and the pager must move exactly
        // one page.
        calendar.getChildAt(1).performClick()
        assertEquals(month + 1, pager.currentItem)

        // The first row is today's note. Flushing before and after the confirm lets the dialog
        // appear and then the deletion complete.
        screen.binding!!.recyclerView.getChildAt(0).findViewById<View>(R.id.deleteIcon)!!.performClick()
        flush()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        flush()
        assertEquals(listOf("Other day"), titles(screen))
        // The deleted note must be gone from the app's in-memory list as well as from stored
        // notes.
        assertEquals(listOf("Other day"), StickyNoteApp.getInstance().notes.map { it.title })
        assertEquals(listOf("Other day"), storedNotes().map { it.title })
    }
}
