package app.notes.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note

/** Hands each list that the notes LiveData delivers to the presenter's NotesLoadedListener. */
class NotesObserver(val presenter: NotesPresenter, val liveData: LiveData<List<Note>>) : Observer<List<Note>> {
    override fun onChanged(notes: List<Note>) {
        presenter.notesLoadedListener?.onNotesLoaded(notes)
    }
}
