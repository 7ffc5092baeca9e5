package app.notes.data

import com.sticky.notes.notepad.dailynotes.app.local_db.NoteRepository

/** Deletes a note by id in the background. */
class DeleteNoteTask(val noteId: Int, val kind: Int, val repository: NoteRepository) : Runnable {
    override fun run() {
        repository.delete(noteId)
    }
}
