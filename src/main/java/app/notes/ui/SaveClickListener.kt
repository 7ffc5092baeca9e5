/*
 * Handles three clicks chosen by action code: saving the note editor, forwarding to
 * IntegrationInspectorActivity.getClickListener, and opening the main activity's popup menu. The
 * save path reads the title, text, checked option, time and color from the editor and builds a new
 * Note. It queues SaveNoteTask with code 0 when the editor has no note and 1 otherwise. It then
 * calls the view model's noteSavedListener at once, without waiting for the task.
 */
package app.notes.ui

import android.os.AsyncTask
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.notes.data.SaveNoteTask
import app.ui.compat.DialogUtils
import com.sticky.notes.notepad.dailynotes.app.R
import com.sticky.notes.notepad.dailynotes.app.activities.MainActivity
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity

class SaveClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val fragment = target as NoteEditFragment
                try {
                    val title = fragment.binding.titleInput.text.toString()
                    // An empty title stops the save, and only a dialog is shown.
                    if (TextUtils.isEmpty(title)) {
                        // A note cannot be saved without a title
                        val message = DialogUtils.appContext.getString(R.string.please_enter_title)
                        val heading = DialogUtils.appContext.getString(R.string.message_text)
                        AlertDialog.Builder(fragment.requireContext())
                            .setTitle(heading)
                            .setMessage(message)
                            .setCancelable(false)
                            .setPositiveButton(R.string.yes, null)
                            .create()
                            .show()
                    } else {
                        val description = fragment.binding.noteEditor.text.toString()
                        val checkedRadioButtonId = fragment.binding.optionGroup.checkedRadioButtonId
                        // checkedRadioButtonId is -1 when no option is checked. findViewById then
                        // returns null and the cast throws, which the catch reports with the
                        // failure toast.
                        val category = (fragment.rootView!!.findViewById<View>(checkedRadioButtonId) as RadioButton)
                            .text.toString()
                        val note = Note()
                        note.title = title
                        note.subTitle = description
                        note.priority = category
                        note.timeSchedule = fragment.binding.timeText.text.toString()
                        // Uses the editor's default color when no color was chosen.
                        if (TextUtils.isEmpty(fragment.selectedColor)) {
                            note.subject = fragment.defaultColor
                        } else {
                            note.subject = fragment.selectedColor
                        }
                        val selectedTime = fragment.selectedTime
                        // 0 means no date was picked: an edited note keeps its old date, and a new
                        // note gets the current time.
                        if (selectedTime == 0L) {
                            val editedNote = fragment.note
                            note.date = editedNote?.date ?: System.currentTimeMillis()
                        } else {
                            note.date = selectedTime
                        }
                        val editedNote = fragment.note
                        // A null note means a new note. Otherwise the edited note's id is copied,
                        // so the saved note keeps it.
                        if (editedNote == null) {
                            val presenter = fragment.viewModel
                            AsyncTask.execute(SaveNoteTask(0, presenter.repository, note))
                            // The listener is called right after queueing, before the background
                            // task has necessarily finished.
                            presenter.noteSavedListener.onNoteSaved(note)
                        } else {
                            note.noteId = editedNote.noteId
                            val presenter = fragment.viewModel
                            AsyncTask.execute(SaveNoteTask(1, presenter.repository, note))
                            presenter.noteSavedListener.onNoteSaved(note)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception in the save path is printed and logged, and a short toast is
                    // shown.
                    e.printStackTrace()
                    Log.e("TAGSSSSSSERROR", "kotlin.Unit")
                    Toast.makeText(
                        fragment.requireActivity(),
                        "Data cannot added please add it again",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            1 -> {
                IntegrationInspectorActivity.getClickListener(target as IntegrationInspectorActivity, view)
            }
            else -> {
                val activity = target as MainActivity
                // menuButton must be set, or !! throws before the menu opens.
                activity.openPopupMenu(activity.menuButton!!)
            }
        }
    }
}
