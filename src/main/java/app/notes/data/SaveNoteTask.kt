package app.notes.data

import com.sticky.notes.notepad.dailynotes.app.local_db.NoteRepository
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note

/** Stores a note in the background: kind 0 inserts it, any other kind updates it. */
class SaveNoteTask(val kind: Int, val repository: NoteRepository, val note: Note) : Runnable {
    override fun run() {
        if (kind == 0) repository.insert(note) else repository.update(note)
    }
}
