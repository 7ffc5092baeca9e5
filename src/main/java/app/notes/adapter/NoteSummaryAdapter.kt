/*
 * Fills each item_note_summary row with the note's title, its date in dd-MMM-yyyy form and its
 * reminder time. Every bind sets new click handlers that capture that row's note: the row sends
 * the whole note and the icon sends only its id. A recycled row therefore always reports the note
 * now at its position.
 */
package app.notes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemSummaryBinding
import app.util.getFormattedDateTimeValues
import com.sticky.notes.notepad.dailynotes.app.R
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note

/** Note rows with a delete control: a tap on the row or on the control goes to the listener. */
class NoteSummaryAdapter(val listener: Listener, val notes: List<Note>?) : RecyclerView.Adapter<NoteSummaryAdapter.Holder>() {

    class Holder(val binding: ItemSummaryBinding) : RecyclerView.ViewHolder(binding.root)

    interface Listener {
        fun onNoteClick(note: Note)

        fun onDeleteClick(noteId: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_note_summary, parent, false)
    )

    /**
     * A null list gives zero rows, so the !! in onBindViewHolder is never reached with null.
     */
    override fun getItemCount() = notes?.size ?: 0

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val note = notes!![position]
        holder.binding.titleText.text = note.title
        holder.binding.dateText.text = getFormattedDateTimeValues(note.date, "dd-MMM-yyyy")
        holder.binding.timeText.text = note.timeSchedule
        holder.binding.container.setOnClickListener { listener.onNoteClick(note) }
        holder.binding.iconImage.setOnClickListener { listener.onDeleteClick(note.noteId) }
    }
}
