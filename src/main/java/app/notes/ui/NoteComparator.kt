package app.notes.ui

import app.util.AppUtils
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note

    /**
     * Compares the formatted date text rather than the timestamps, so notes on the same day
     * compare equal.
     */
    class NoteComparator : (Note, Note) -> Int {
        override fun invoke(note1: Note, note2: Note): Int {
            val d1 = AppUtils.formatDate(note1.time, "dd-MMM-yyyy")
            val d2 = AppUtils.formatDate(note2.time, "dd-MMM-yyyy")
            return  d1.compareTo(d2)
        }
    }
