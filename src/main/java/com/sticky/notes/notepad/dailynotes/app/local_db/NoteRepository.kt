/*
 * Forwards each write to the application's shared NoteDaoImpl. The context must not be null,
 * because the constructor asserts it with !!.
 */
package com.sticky.notes.notepad.dailynotes.app.local_db

import android.content.Context
import app.local_db.queries.NoteDaoImpl
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note

/** The notes store the UI talks to. */
class NoteRepository(context: Context?) {
    val noteDao: NoteDaoImpl = NoteDaoImpl.getInstance(context!!)

    fun insert(note: Note) = noteDao.insert(note)

    fun update(note: Note) = noteDao.update(note)

    fun delete(noteId: Int) = noteDao.delete(noteId)
}
