/*
 * Filters the list fragment's notes by title as the search text changes. An empty query shows all
 * notes again. Otherwise only notes whose title contains the query, ignoring case in the default
 * locale, are shown. Nothing happens while the fragment holds no notes.
 */
package app.notes.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note
import java.util.ArrayList
import java.util.Locale

class SearchTextWatcher(
    val listFragment: NoteListFragment,
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        if (listFragment.notes.isEmpty()) return

        if (TextUtils.isEmpty(s.toString())) {
            listFragment.showNotes(listFragment.notes)
        } else {
            val notes = ArrayList<Note>()
            for (note in listFragment.notes) {
                if (note.title.lowercase(Locale.getDefault())
                        .contains(s.toString().lowercase(Locale.getDefault()))
                ) notes.add(note)
            }
            listFragment.showNotes(notes)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
