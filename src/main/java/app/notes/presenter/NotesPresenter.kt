package app.notes.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.sticky.notes.notepad.dailynotes.app.local_db.NoteRepository
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note

/** Joins a screen to the notes store: it hands loaded lists and saved notes to the screen's listeners. */
class NotesPresenter() {
    lateinit var lifecycleOwner: LifecycleOwner
    lateinit var repository: NoteRepository
    lateinit var noteSavedListener: NoteSavedListener
    var notesLoadedListener: NotesLoadedListener? = null

    constructor(owner: LifecycleOwner, context: Context?, listener: NotesLoadedListener) : this() {
        lifecycleOwner = owner
        repository = NoteRepository(context)
        notesLoadedListener = listener
    }

    interface NotesLoadedListener {
        fun onNotesLoaded(noteList: List<@JvmSuppressWildcards Note>)
    }

    interface NoteSavedListener {
        fun onNoteSaved(note: Note)
    }
}
