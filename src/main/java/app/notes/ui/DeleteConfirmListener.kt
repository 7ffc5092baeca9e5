/*
 * Acts on the delete prompt's answer: on the positive button it removes the note from the app-wide
 * list, deletes it on a background thread and rebuilds the fragment's list.
 */
package app.notes.ui

import android.content.DialogInterface
import android.os.AsyncTask
import app.notes.data.DeleteNoteTask
import com.sticky.notes.notepad.dailynotes.app.StickyNoteApp
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note

class DeleteConfirmListener(val noteId: Int, val fragment: NotesFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        // Any other button does nothing.
        if (i == DialogInterface.BUTTON_POSITIVE) {
            val updatedNotes: MutableList<Note> = ArrayList<Note>()
            // Copies every note whose id differs. The !! throws if the app-wide list is null.
            for (note in StickyNoteApp.getInstance().notes!!) {
                if (note.noteId != noteId) {
                    updatedNotes.add(note)
                }
            }
            StickyNoteApp.getInstance().notes = updatedNotes
            AsyncTask.execute(DeleteNoteTask(noteId, 0, fragment.presenter!!.repository))
            fragment.adapter!!.notifyDataSetChanged()
            // The rebuilt list shows all remaining notes, not only the selected day's notes.
            fragment.setupAdapter(StickyNoteApp.getInstance().notes)
        }
    }
}
