/*
 * Shows the notes held in StickyNoteApp's shared list in a RecyclerView, or an empty view when
 * there are none. createView inflates the layout once and caches its root, then creates a
 * NotesPresenter with this fragment as listener and fills the list. Each refreshNotes call
 * rebuilds the adapter with fresh NoteItemCallbacks. Through those callbacks, row clicks open the
 * editor and delete clicks open a confirmation handled by NotesListDeleteConfirmListener.
 */
package app.notes.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.notes.adapter.NoteSummaryAdapter;
import app.notes.presenter.NotesPresenter;
import app.ui.binding.RecyclerListBinding;
import app.ui.compat.DialogUtils;

import com.sticky.notes.notepad.dailynotes.app.R;
import com.sticky.notes.notepad.dailynotes.app.StickyNoteApp;
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note;

import java.util.List;

public class NotesListFragment extends BaseNoteFragment implements NotesPresenter.NotesLoadedListener {

    public NoteSummaryAdapter notesAdapter;
    /**
     * The cached root view stays null until the first createView; later calls return it without
     * inflating again.
     */
    public View rootView2;
    public NotesPresenter notesPresenter;

    public RecyclerListBinding binding;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {

        // The presenter and the first refresh run only when the view is first inflated, not on
        // each createView.
        if (rootView2 == null) {
            binding = RecyclerListBinding.inflate(inflater, parent, false);
            rootView2 = binding.getRoot();

            // Initialize the NotesPresenter
            notesPresenter = new NotesPresenter(getViewLifecycleOwner(), getContext(), this);

            refreshNotes();  // Load notes
        }
        return rootView2;
    }



    @SuppressLint("NotifyDataSetChanged")
    public final void refreshNotes() {

        List<Note> allNotes = StickyNoteApp.getInstance().notes;
        // A null shared list leaves the views exactly as they were, including a stale list from an
        // earlier refresh.
        if(allNotes == null)
            return;

        // An empty list hides the RecyclerView and shows emptyView in its place.
        if (allNotes.isEmpty()) {
            binding.itemList.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.itemList.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            NoteItemCallbacks callbacks = new NoteItemCallbacks();
            // A new adapter and layout manager are attached on every non-empty refresh, over the
            // same shared list instance.
            notesAdapter = new NoteSummaryAdapter(callbacks, allNotes);
            binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.itemList.setAdapter(notesAdapter);
        }
    }
    @Override
    public final void onNotesLoaded(List<Note> notes) {

    }

    // Adapter callbacks; NotesListDeleteConfirmListener reaches the fragment through them
    public final class NoteItemCallbacks implements NoteSummaryAdapter.Listener {
        final NotesListFragment fragment = NotesListFragment.this;

        @Override
        public final void onNoteClick(Note note) {
            openNoteEditor(note);
        }

        @Override
        public final void onDeleteClick(int noteId) {
            // The arguments are the title, message, context, positive label and negative label.
            // Only the positive button leads to deletion of this noteId.
            DialogUtils.showAlert(DialogUtils.appContext.getString(R.string.delete_note),
                    DialogUtils.appContext.getString(R.string.are_you_sure_you_want_to_delete_this_note),
                    NotesListFragment.this.getContext(), DialogUtils.appContext.getString(R.string.delete),
                    DialogUtils.appContext.getString(R.string.camcel),
                    new NotesListDeleteConfirmListener(this, noteId));
        }
    }

}
