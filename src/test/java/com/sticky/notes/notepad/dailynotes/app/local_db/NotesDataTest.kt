/*
 * Runs the note data path end to end. SaveNoteTask and DeleteNoteTask write through the
 * presenter's NoteRepository on AsyncTask. A NotesObserver on the DAO's LiveData hands each new
 * list to the presenter, which passes it to this test class, the lifecycle owner and listener,
 * through onNotesLoaded. Every batch of tasks needs a flush before its asserts.
 */
package com.sticky.notes.notepad.dailynotes.app.local_db

import android.os.AsyncTask
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.notes.data.DeleteNoteTask
import app.notes.data.SaveNoteTask
import app.notes.presenter.NotesObserver
import app.notes.presenter.NotesPresenter
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport.context
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport.flush
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport.note
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotesDataTest : LifecycleOwner, NotesPresenter.NotesLoadedListener {
    private val registry = LifecycleRegistry(this)
    private var loaded: List<Note> = emptyList()

    override fun getLifecycle(): Lifecycle = registry

    override fun onNotesLoaded(noteList: List<Note>) {
        loaded = noteList
    }

    @Test
    fun savedNotesComeBackThroughTheObserverAndFollowUpdateAndDelete() {
        // LiveData only delivers to observers whose owner is at least STARTED, so the state is
        // raised before observing.
        registry.currentState = Lifecycle.State.RESUMED
        val presenter = NotesPresenter(this, context, this)
        val data = presenter.repository.noteDao.getAllNotes()
        data.observe(presenter.lifecycleOwner, NotesObserver(presenter, data))
        val date = 1_800_000_000_000L
        // With 0 the task adds a new row, so these two saves give the two rows asserted below.
        AsyncTask.execute(SaveNoteTask(0, presenter.repository, note("Groceries", "High", date, "milk, eggs", "9:30 AM")))
        AsyncTask.execute(SaveNoteTask(0, presenter.repository, note("Call Ann", "Low", date + 1)))
        flush()

        assertEquals(2, loaded.size)
        // The destructuring expects Groceries to come first in the loaded list.
        val (groceries, call) = loaded
        assertEquals(listOf("Groceries", "milk, eggs", "High", "9:30 AM"),
            listOf(groceries.title, groceries.subTitle, groceries.priority, groceries.timeSchedule))
        assertEquals(date, groceries.date)
        // subject is never set here and is expected to stay null.
        assertNull(groceries.subject)
        assertEquals(listOf("Call Ann", "Low", date + 1), listOf(call.title, call.priority, call.date))
        assertNull(call.subTitle)
        assertNull(call.timeSchedule)

        groceries.title = "Groceries and bread"
        // With 1 the task updates the row with the same noteId, as the single remaining row keeps
        // that id.
        AsyncTask.execute(SaveNoteTask(1, presenter.repository, groceries))
        AsyncTask.execute(DeleteNoteTask(call.noteId, 0, presenter.repository))
        flush()

        assertEquals(1, loaded.size)
        assertEquals(groceries.noteId, loaded[0].noteId)
        assertEquals("Groceries and bread", loaded[0].title)
        // The subtitle, left unchanged, must survive the title-only update.
        assertEquals("milk, eggs", loaded[0].subTitle)
    }
}
