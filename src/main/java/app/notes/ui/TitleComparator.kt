/*
 * Orders notes by title with case-sensitive String.compareTo, so uppercase letters sort before
 * lowercase.
 */
package app.notes.ui

import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note

    class TitleComparator : (Note, Note) -> Int {
        override fun invoke(note1: Note, note2: Note): Int {
            return  note1.title.compareTo(note2.title)
        }
    }
