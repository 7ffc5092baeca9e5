package app.util

import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note

/** Binds a note to the insert statement of NoteInsertFunction, in the column order of its SQL. */
class NoteInsertAdapter {
    fun bind(statement: A0.d_2, note: Note) {
        statement.b(1, note.noteId.toLong())
        statement.b(2, note.date)
        val texts = arrayOf(note.title, note.subTitle, note.priority, note.timeSchedule, note.subject)
        for (i in texts.indices) {
            val text = texts[i]
            if (text == null) statement.f(i + 3) else statement.M(i + 3, text)
        }
    }
}
