/*
 * Inflates one item_note row per note and fills in the title, the date formatted with dd-MMM-yyyy,
 * and the reminder time text. The click listener is set again on every bind, so a recycled row
 * always reports the note now shown at its position.
 */
package app.notes.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemBinding
import app.util.getFormattedDateTimeValues
import com.sticky.notes.notepad.dailynotes.app.R
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note

/** The rows of the main notes list: title, day and reminder time; a tap goes to the listener. */
class NotesAdapter(val context: Context?, val notes: List<Note>, val listener: NoteClickListener) :
    RecyclerView.Adapter<NotesAdapter.Holder>() {

    class Holder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface NoteClickListener {
        fun onClick(note: Note?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_note, parent, false))

    /**
     * The list is non-null, so its size is the row count.
     */
    override fun getItemCount() = notes.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val note = notes[position]
        holder.binding.titleText.text = note.title
        // In this layout the formatted date goes into the subtitle view.
        holder.binding.subtitleText.text = getFormattedDateTimeValues(note.date, "dd-MMM-yyyy")
        holder.binding.timeText.text = note.timeSchedule
        holder.binding.container.setOnClickListener { listener.onClick(note) }
    }
}
