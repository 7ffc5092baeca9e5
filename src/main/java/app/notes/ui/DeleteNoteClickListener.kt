/*
 * Handles the delete-confirmation dialog. On the positive button it queues the delete in the
 * background, removes the row at listPosition from the fragment's notes, stores that list on the
 * app instance and redraws it. Other buttons do nothing.
 */
package app.notes.ui

import android.content.DialogInterface
import android.os.AsyncTask
import com.sticky.notes.notepad.dailynotes.app.StickyNoteApp
import app.notes.data.DeleteNoteTask

class DeleteNoteClickListener(
    val listFragment: NoteListFragment,
    val noteId: Int,
    val listPosition: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                AsyncTask.execute(DeleteNoteTask(this.noteId, 0, listFragment.repository))
                listFragment.notes.removeAt(listPosition)

                StickyNoteApp.getInstance().notes = listFragment.notes

                listFragment.showNotes(StickyNoteApp.getInstance().notes)
            }

            else -> return
        }
    }
}
