/*
 * Drives the note editor through the running app. It creates a note with title, body, priority,
 * date and time, then checks storage, the list row, the scheduled alarm and the notification that
 * alarm fires. It also covers refusing an empty title, refusing a time earlier today, and editing
 * a stored note so it keeps its id. Helpers from AppTestSupport start the app and read the store;
 * flush is called after each navigating or saving step.
 */
package app.notes.ui

import android.app.DatePickerDialog
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport.alarmManager
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport.flush
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport.note
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport.startApp
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport.storedNotes
import com.sticky.notes.notepad.dailynotes.app.R
import com.sticky.notes.notepad.dailynotes.app.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NoteEditorTest {
    /**
     * Returns the fragment currently in the main container, which changes as screens are replaced.
     */
    private fun current(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /**
     * The add button replaces the list with the editor. flush lets that transaction complete
     * before the cast.
     */
    private fun openNewNote(activity: MainActivity): NoteEditFragment {
        (current(activity) as NoteListFragment).binding.addButton.performClick()
        flush()
        return current(activity) as NoteEditFragment
    }

    @Test
    fun aNewNoteIsStoredListedAndItsDailyAlarmSet() {
        val activity = startApp()
        val editor = openNewNote(activity)
        // The header shows today's date as dd-MMM-yyyy with US month names, and the time field
        // starts as a 12-hour time with AM or PM.
        val today = SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(System.currentTimeMillis())
        assertEquals(today, editor.binding.headerText.text.toString())
        assertTrue(editor.binding.timeText.text.matches(Regex("\\d\\d:\\d\\d [AP]M")))

        editor.binding.titleInput.setText("Dentist")
        editor.binding.noteEditor.setText("bring card")
        editor.binding.radioHigh.isChecked = true
        // A date three days ahead keeps the reminder in the future whatever the current time.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        editor.binding.dateCard.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        flush()
        editor.binding.reminderCard.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            // This is 15:05 in 24-hour form, which the editor shows back as 3:05 PM.
            updateTime(15, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        assertEquals("3:05 PM", editor.binding.timeText.text.toString())
        editor.binding.saveButton.performClick()
        flush()

        val stored = storedNotes().single()
        // The stored note keeps the body as subTitle, the chosen time text as timeSchedule, and a
        // fixed colour string as subject.
        assertEquals(listOf("Dentist", "bring card", "High", "3:05 PM", "#FF6200EE"),
            listOf(stored.title, stored.subTitle, stored.priority, stored.timeSchedule, stored.subject))
        val list = current(activity) as NoteListFragment
        val row = list.binding.notesList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Dentist", row.findViewById<TextView>(R.id.titleText)!!.text.toString())

        // Exactly one alarm is scheduled, on the chosen day at 15:05 local time.
        val alarm = shadowOf(alarmManager()).scheduledAlarms.single()
        val ring = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(listOf(day[Calendar.DAY_OF_YEAR], 15, 5), listOf(ring[Calendar.DAY_OF_YEAR], ring[Calendar.HOUR_OF_DAY], ring[Calendar.MINUTE]))
        // Firing the alarm must post exactly one notification, titled with the note's title.
        shadowOf(alarmManager()).fireAlarm(alarm)
        flush()
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Dentist", shadowOf(notification).contentTitle)
    }

    @Test
    fun anEmptyTitleAlertsAndStoresNothing() {
        val activity = startApp()
        openNewNote(activity).binding.saveButton.performClick()
        flush()
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        // An empty title yields a non-cancelable alert and leaves storage empty.
        assertEquals(activity.getString(2131952141), alert.findViewById<TextView>(android.R.id.message)!!.text)
        assertFalse(shadowOf(alert).isCancelable)
        assertTrue(storedNotes().isEmpty())
    }

    @Test
    fun aTimeEarlierTodayIsRefused() {
        val activity = startApp()
        val editor = openNewNote(activity)
        val before = editor.binding.timeText.text.toString()
        // A base time one minute ago plus an hour before the current one puts the choice earlier
        // today. The listener must toast and leave the time text unchanged.
        TimeSetListener(editor, System.currentTimeMillis() - 60_000, editor.binding.timeText)
            .onTimeSet(null, Calendar.getInstance()[Calendar.HOUR_OF_DAY] - 1, 0)
        assertEquals("Invalid Date Select Future Date", ShadowToast.getTextOfLatestToast())
        assertEquals(before, editor.binding.timeText.text.toString())
    }

    @Test
    fun anOpenedNoteShowsItsValuesAndSavesUnderTheSameId() {
        // The note is due one day ahead, 86,400,000 ms, with its own body and time, so the loaded
        // values differ from a new note's defaults.
        AppTestSupport.store(note("Dentist", "Low", System.currentTimeMillis() + 86_400_000, "bring card", "9:30 AM"))
        val activity = startApp()
        val stored = storedNotes().single()
        (current(activity) as NoteListFragment).openNoteEditor(stored)
        flush()
        val editor = current(activity) as NoteEditFragment
        assertEquals("bring card", editor.binding.noteEditor.text.toString())
        assertEquals("9:30 AM", editor.binding.timeText.text.toString())
        assertTrue(editor.binding.radioLow.isChecked)
        editor.binding.titleInput.setText("Dentist at 10")
        editor.binding.saveButton.performClick()
        flush()
        val updated = storedNotes().single()
        // Saving an opened note replaces it under the same noteId instead of adding a second one;
        // single() would fail if there were two.
        assertEquals(stored.noteId, updated.noteId)
        assertEquals("Dentist at 10", updated.title)
    }
}
