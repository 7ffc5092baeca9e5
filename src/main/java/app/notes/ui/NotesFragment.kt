/*
 * Shows a calendar that marks each day with a note, and below it the notes of one chosen day. The
 * view is built once and kept in rootView. On that first build the notes come from the app-wide
 * cache, each becomes a calendar event, and the list starts on today. Day taps call
 * filterNotesByDate, which matches notes by dd-MMM-yyyy text and passes the result to
 * setupAdapter, which creates a new adapter every time. DeleteConfirmListener relies on presenter,
 * adapter and setupAdapter after a delete.
 */
package app.notes.ui

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.notes.adapter.NoteSummaryAdapter
import app.notes.presenter.NotesPresenter
import app.ui.binding.CalendarBinding
import app.ui.compat.DialogUtils
import calendar.listener.CalendarListener
import calendar.model.CalendarEvent
import calendar.model.DayClickEvent
import calendar.style.EventStyle
import com.sticky.notes.notepad.dailynotes.app.R
import com.sticky.notes.notepad.dailynotes.app.StickyNoteApp
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class NotesFragment : BaseNoteFragment(), NotesPresenter.NotesLoadedListener {
    var binding: CalendarBinding? = null
    /**
     * Taken only on the first build; filterNotesByDate reads the app-wide list again each time.
     */
    var notes: List<Note>? = null
    /**
     * Replaced on every filterNotesByDate call with the notes it last matched.
     */
    var filteredNotes: java.util.ArrayList<Note>? = null
    var adapter: NoteSummaryAdapter? = null
    var presenter: NotesPresenter? = null
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Later calls, such as after returning from the back stack, reuse the kept view, so events
        // and listeners are not added again.
        if (rootView==null) {
            binding = CalendarBinding.inflate(inflater, container, false)
            rootView = binding!!.getRoot()
            // The app-wide cache may be null; forEach then adds no events.
            notes = StickyNoteApp.getInstance().notes
            presenter = NotesPresenter(viewLifecycleOwner,context,this)
            // events is the same list as calendarEvents, so the marks stay in that field.
            val events = calendarEvents

            notes?.forEach { n->
                val calendarTime: Calendar = Calendar.getInstance()
                // Each note's stored date in milliseconds marks its day, with one event per note,
                // all in the same color.
                calendarTime.setTimeInMillis(n.date)
                val color = DialogUtils.appContext.getColor( R.color.purple_500)

                // Initialize from a date
                val calendarDay: CalendarEvent = CalendarEvent(calendarTime)
                calendarDay.style = EventStyle.Default()
                calendarDay.color = color

                events.add(calendarDay)
            }

            binding!!.calendarView.setEvents(events)

            val listener = object : CalendarListener {
                override fun onDateSelected(event: DayClickEvent) {
                    val date = event.date
                    filterNotesByDate(date)
                }
            }
            binding!!.calendarView.setOnCalendarDayClickListener(listener)
            // null means today, so the first list shows today's notes.
            filterNotesByDate(null)
        }
        return rootView!!
    }
    /**
     * Initialized when the fragment is constructed, so it exists before createView uses it.
     */
    val calendarEvents = ArrayList<CalendarEvent>()

    fun filterNotesByDate(date: GregorianCalendar?) {
        // A tapped date is changed in place. With null, a new Calendar for the current moment is
        // used.
        val filterDate = date ?: Calendar.getInstance()
        // Only the day matters below, because notes are compared by their dd-MMM-yyyy text.
        filterDate.set(Calendar.HOUR_OF_DAY, 0)
        filterDate.set(Calendar.MINUTE, 0)
        filterDate.set(Calendar.SECOND, 0)
        filterDate.set(Calendar.HOUR_OF_DAY, 23)
        filterDate.set(Calendar.MINUTE, 59)
        filterDate.set(Calendar.SECOND, 0)

        filteredNotes = ArrayList()

        val allNotes = StickyNoteApp.getInstance().notes
        // With no app-wide list, setupAdapter is not called and the previous adapter stays.
        if (allNotes != null) {
            for (note in allNotes) {
                // Format note date to compare with filterDate
                val noteCalendar = Calendar.getInstance(Locale.ENGLISH)
                noteCalendar.timeInMillis = note.date
                // Notes from 9:15 and 23:40 on one day give the same text, so both match that day
                // in the device time zone.
                val noteDate = DateFormat.format("dd-MMM-yyyy", noteCalendar).toString()
                val filterCalendar = Calendar.getInstance(Locale.ENGLISH)
                filterCalendar.timeInMillis = filterDate.getTimeInMillis()
                val filterDateStr = DateFormat.format("dd-MMM-yyyy", filterCalendar).toString()
                // Add notes that match the filter date
                if (noteDate == filterDateStr) {
                    filteredNotes!!.add(note)
                }
            }
            // Setup adapter with filtered notes
            setupAdapter(filteredNotes)
        }
    }

    override fun onNotesLoaded(noteList: List<Note>) {
    }

    /**
     * Builds and attaches a new adapter on each call. binding must already be set, or !! throws.
     */
    fun setupAdapter(list: List<Note>?) {
        adapter = NoteSummaryAdapter(object : NoteSummaryAdapter.Listener {
            override fun onNoteClick(note: Note) {
            }

            // Only asks for confirmation; DeleteConfirmListener performs the delete on the
            // positive button.
            override fun onDeleteClick(noteId: Int) {
                var title: String = DialogUtils.appContext.getString(R.string.delete_note)
                val message: String = DialogUtils.appContext.getString(R.string.message_text)
                DialogUtils.showAlert(
                    title,
                    message,
                    context,
                    DialogUtils.appContext.getString(R.string.yes),
                    DialogUtils.appContext.getString(R.string.no),
                    DeleteConfirmListener(noteId,this@NotesFragment)
                )
            }
        }, list)

        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = adapter
    }
}
