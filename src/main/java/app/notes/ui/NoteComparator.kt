package app.notes.ui

import app.util.getFormattedDateTimeValues
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note

    /**
     * Compares the year-month-day text rather than the timestamps, so notes on the same day
     * compare equal.
     */
    class NoteComparator : (Note, Note) -> Int {
        override fun invoke(note1: Note, note2: Note): Int {
            val d1 = getFormattedDateTimeValues(note1.date, "yyyy-MM-dd")
            val d2 = getFormattedDateTimeValues(note2.date, "yyyy-MM-dd")
            return  d1.compareTo(d2)
        }
    }
