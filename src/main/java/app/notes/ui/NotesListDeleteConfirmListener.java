/*
 * Confirms a note deletion from the list screen. On the positive button, the app-wide notes list
 * is replaced by a copy without the chosen id, and the stored note is deleted off the UI thread.
 * The fragment is then refreshed from the shared list.
 */
package app.notes.ui;

import android.content.DialogInterface;
import android.os.AsyncTask;

import app.notes.data.DeleteNoteTask;

import com.sticky.notes.notepad.dailynotes.app.StickyNoteApp;
import com.sticky.notes.notepad.dailynotes.app.local_db.NoteRepository;
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotesListDeleteConfirmListener implements DialogInterface.OnClickListener {

    public final int noteId;
    public final NotesListFragment.NoteItemCallbacks owner;

    public NotesListDeleteConfirmListener(NotesListFragment.NoteItemCallbacks owner, int noteId) {
        this.owner = owner;
        this.noteId = noteId;
    }

    @Override
    public final void onClick(
            DialogInterface dialog,
            int which
    ) {
        NotesListFragment.NoteItemCallbacks owner = this.owner;
        // Negative and neutral presses do nothing; the dialog closes on its own.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Keep every note except the one being deleted
            ArrayList<Note> remaining = new ArrayList<>();
            Iterator<Note> iterator = StickyNoteApp.getInstance().notes.iterator();
            while (iterator.hasNext()) {
                Note note = iterator.next();
                // Every note with the matching id is dropped, so duplicates are removed together.
                if (note.noteId != this.noteId) {
                    remaining.add(note);
                }
            }
            // The old list is replaced rather than edited in place, so the current adapter still
            // holds the previous list. refreshNotes below builds a new adapter over this one, but
            // only when it is non-empty.
            StickyNoteApp.getInstance().notes = remaining;
            NotesListFragment fragment = owner.fragment;
            NoteRepository repository = fragment.notesPresenter.repository;
            // AsyncTask.execute queues the task on the shared serial executor, so storage deletion
            // finishes after the in-memory list is already updated.
            AsyncTask.execute(new DeleteNoteTask(this.noteId, 0, repository));
            fragment.notesAdapter.notifyDataSetChanged();
            fragment.refreshNotes();
        }
    }
}
