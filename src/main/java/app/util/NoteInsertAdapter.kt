package app.util

import androidx.sqlite.SQLiteStatement
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note

/** Binds a note to the insert statement of NoteInsertFunction, in the column order of its SQL. */
class NoteInsertAdapter {
    fun bind(statement: SQLiteStatement, note: Note) {
        statement.bindLong(1, note.noteId.toLong())
        statement.bindLong(2, note.date)
        val texts = arrayOf(note.title, note.subTitle, note.priority, note.timeSchedule, note.subject)
        for (i in texts.indices) {
            val text = texts[i]
            if (text == null) statement.bindNull(i + 3) else statement.bindText(i + 3, text)
        }
    }
}
