/*
 * Shows the notes list and handles adding, searching, deleting and one-shot sorting. onResume
 * creates a presenter with this fragment as its NotesLoadedListener and observes the repository's
 * notes through NotesObserver. onNotesLoaded replaces notes, stores the list on the app instance
 * and calls showNotes. showNotes applies any sort flag set on the app instance, clears it and
 * rebuilds the adapter. SearchTextWatcher and DeleteNoteClickListener read or change notes and
 * then call showNotes again.
 */
package app.notes.ui

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.notes.presenter.NotesObserver
import app.notes.presenter.NotesPresenter
import app.notes.adapter.NotesAdapter
import app.ui.binding.NotesListBinding
import app.ui.compat.DialogUtils
import com.sticky.notes.notepad.dailynotes.app.R
import com.sticky.notes.notepad.dailynotes.app.StickyNoteApp
import com.sticky.notes.notepad.dailynotes.app.local_db.NoteRepository
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note
import java.util.ArrayList
import java.util.Collections

class NoteListFragment : BaseNoteFragment() , NotesPresenter.NotesLoadedListener, ExactAlarmHost {
    lateinit var adapter: NotesAdapter
    lateinit var binding: NotesListBinding
    lateinit var repository: NoteRepository
    /**
     * The fragment's own copy of the loaded notes. Delete positions are looked up in this list,
     * and showNotes may reorder it in place when it is passed in.
     */
    val notes: ArrayList<Note> = ArrayList()


    override fun onNotesLoaded(noteList: List<Note>) {
        this.notes.clear()
        this.notes.addAll(noteList)
        StickyNoteApp.getInstance().notes = noteList
        showNotes(noteList)
    }



    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Built only once. Later calls return the cached view and keep the repository and
        // listeners from the first pass.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false)
            rootView = binding.getRoot()
            // From API 31, exact alarms need the user's permission. If it is missing, a dialog
            // that cannot be cancelled explains why, and its button goes to
            // ExactAlarmOrDismissListener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                val alarmManager = ContextCompat.getSystemService(requireActivity(), AlarmManager::class.java)

                if (alarmManager != null && !alarmManager.canScheduleExactAlarms()) {
                    val title = DialogUtils.appContext.getString(R.string.app_name)
                    val message = DialogUtils.appContext.getString(R.string.exact_alarm_rationale)

                    val firstButton = DialogUtils.appContext.getString(R.string.submit)
                    AlertDialog.Builder(requireActivity())
                        .setTitle(title)
                        .setCancelable(false)
                        .setMessage(message)
                        .setPositiveButton(firstButton , ExactAlarmOrDismissListener(this, 0))
                        .create().show()
                }else {

                    Log.e("TAGS", "GO WITH THE FLOW")
                }
            }else{
                Log.e("TAGS","BELOW 12 no need permissions")

            }

            repository = NoteRepository(context)
            binding.addButton.setOnClickListener(
                ActionClickListener(this, 0)
            )
            binding.searchInput.addTextChangedListener(SearchTextWatcher( this))
        }
        return rootView!!
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showNotes(notes: List<Note>?) {
        // A null or empty list hides the RecyclerView and shows the empty state instead.
        if (!notes.isNullOrEmpty()) {
            binding.notesList.visibility = View.VISIBLE
            binding.emptyState.visibility = View.GONE


            var tempList: List<Note> = notes

            // Each sort flag is a one-shot request. It is cleared after use, so the next call
            // shows the list without that sort. The title and date sorts reorder the passed list
            // in place.
            if (StickyNoteApp.getInstance().sortByTitle) {
                    Collections.sort(notes as MutableList<Note>, BinaryFunctionComparator(TitleComparator()))
                    StickyNoteApp.getInstance().sortByTitle = false
            }

            if (  StickyNoteApp.getInstance().sortByDate ) {
                // Dates compare by calendar day only. Collections.sort is stable, so notes from
                // the same day keep their relative order.
                Collections.sort(notes as MutableList<Note>, FunctionComparator(NoteComparator()))
                StickyNoteApp.getInstance().sortByDate = false
            }

            // Groups the notes High, then Medium, then Low, keeping their order within each group.
            // A note with any other priority, or null, is left out of the shown list. For example,
            // [Low A, High B, Medium C, High D] shows B, D, C, A.
            if (StickyNoteApp.getInstance().sortHighFirst){
                val highList = ArrayList<Note>()
                val mediumList = ArrayList<Note>()
                val lowList = ArrayList<Note>()

                notes.forEach {
                    when(it.priority){
                        "High" -> highList.add(it)
                        "Medium" -> mediumList.add(it)
                        "Low" -> lowList.add(it)
                    }
                }

                tempList = ArrayList<Note>()
                tempList.addAll(highList)
                tempList.addAll(mediumList)
                tempList.addAll(lowList)
                StickyNoteApp.getInstance().sortHighFirst = false
            }

            // Same grouping, with Low first. If both priority flags are set, this result replaces
            // the High-first one.
            if (StickyNoteApp.getInstance().sortLowFirst){
                val highList = ArrayList<Note>()
                val mediumList = ArrayList<Note>()
                val lowList = ArrayList<Note>()

                notes.forEach {
                    when(it.priority){
                        "High" -> highList.add(it)
                        "Medium" -> mediumList.add(it)
                        "Low" -> lowList.add(it)
                    }
                }

                tempList = ArrayList<Note>()
                tempList.addAll(lowList)
                tempList.addAll(mediumList)
                tempList.addAll(highList)
                StickyNoteApp.getInstance().sortLowFirst = false
            }


            // A new adapter is built on every call. Tapping a note asks to delete it.
            adapter = app.notes.adapter.NotesAdapter(context, tempList, object :
                app.notes.adapter.NotesAdapter.NoteClickListener {
                // indexOf gives the note's position in notes, not in the adapter's list. So a tap
                // on a filtered or priority-grouped list still points at the matching entry in
                // notes.
                override fun onClick(note: Note?) {
                    DialogUtils.showAlert(
                        DialogUtils.appContext.getString(R.string.delete_note),
                        DialogUtils.appContext.getString(R.string.are_you_sure_you_want_to_delete_this_note),
                        context,
                        DialogUtils.appContext.getString(R.string.delete),
                        DialogUtils.appContext.getString(R.string.camcel),
                        DeleteNoteClickListener(this@NoteListFragment, note!!.noteId, this@NoteListFragment.notes.indexOf(note))
                    )
                }
            })

            adapter.notifyDataSetChanged()


            // A new layout manager and adapter are attached on every call, replacing the previous
            // ones.
            binding.notesList.layoutManager = LinearLayoutManager(context)
            binding.notesList.setAdapter(adapter)
        } else {
            binding.notesList.visibility = View.GONE
            binding.emptyState.visibility = View.VISIBLE
        }
    }

    /**
     * A new presenter and observer are attached on each resume, tied to the view lifecycle owner.
     */
    override fun onResume() {
        super.onResume()
        val presenter = NotesPresenter(viewLifecycleOwner, context, this)
        val data = presenter.repository.noteDao.getAllNotes()
        val observer = NotesObserver(presenter, data)
        data.observe(presenter.lifecycleOwner, observer)
    }


}
