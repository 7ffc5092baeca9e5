/*
 * Gives note screens a shared base: every subclass builds its view through createView, and
 * openNoteEditor replaces the current screen with an editor that carries the chosen note.
 */
package app.notes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sticky.notes.notepad.dailynotes.app.R
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note

abstract class BaseNoteFragment : Fragment() {
    /**
     * Stays null until a subclass stores its root view there; NotesFragment checks it to reuse one
     * view on later onCreateView calls.
     */
    var rootView: View? = null

    abstract fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View

    /**
     * This is final so no subclass can bypass createView; savedInstanceState is not passed on.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createView(inflater, container)
    }

    fun openNoteEditor(note: Note?) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        val fragment = NoteEditFragment()
        val bundle = Bundle()
        // The key is set even when note is null, so the editor's arguments always hold
        // UPDATE_NOTE.
        bundle.putParcelable("UPDATE_NOTE", note)
        fragment.arguments = bundle
        // addToBackStack makes Back return to the previous screen.
        transaction.replace(R.id.fragmentContainer, fragment).addToBackStack("Note")
        transaction.commit()
    }
}
