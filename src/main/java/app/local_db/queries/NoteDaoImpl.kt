/*
 * Owns notes.db and keeps a MutableLiveData list of every note. Each insert, update or delete
 * first writes through the writable database. It then reloads the whole table and posts the new
 * list, replacing the old one instead of patching it. getInstance shares one instance per
 * application context.
 */
package app.local_db.queries

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.sqlite.driver.AndroidSQLiteConnection
import app.util.AppUtils
import app.util.NoteInsertAdapter
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note

/** Runs the note queries on the application's one SQLite database; getAllNotes() follows every change. */
class NoteDaoImpl private constructor(private val app: Context) :
    SQLiteOpenHelper(app, "notes.db", null, 1) {
    val insertAdapter = NoteInsertAdapter()
    val updateAdapter = AppUtils(0)
    private val allNotes = MutableLiveData<List<Note>>()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE `Note` (`noteId` INTEGER PRIMARY KEY AUTOINCREMENT, `date` INTEGER NOT NULL, " +
                "`title` TEXT, `subTitle` TEXT, `priority` TEXT, `timeSchedule` TEXT, `subject` TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    private fun connection() = AndroidSQLiteConnection(writableDatabase)

    fun insert(note: Note) {
        NoteInsertFunction(this, note)(connection())
        // postValue is used rather than setValue because writes can arrive on background threads;
        // DeleteNoteTask and SaveNoteTask both run through AsyncTask.
        allNotes.postValue(load())
    }

    fun update(note: Note) {
        NoteUpdateFunction(this, note)(connection())
        allNotes.postValue(load())
    }

    fun delete(noteId: Int) {
        writableDatabase.delete("Note", "noteId = ?", arrayOf(noteId.toString()))
        allNotes.postValue(load())
    }

    @Suppress("UNCHECKED_CAST")
    private fun load() = NoteQueryFunction(0)(connection()) as List<Note>

    fun getAllNotes(): LiveData<List<Note>> {
        // setValue must run on the main thread, so the first call has to come from there. Later
        // calls return the cached LiveData without a query.
        if (allNotes.value == null) allNotes.value = load()
        return allNotes
    }

    companion object {
        private var instance: NoteDaoImpl? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): NoteDaoImpl {
            val app = context.applicationContext
            // The instance is reused only while the application context is the same object;
            // otherwise a new one replaces it.
            return instance?.takeIf { it.app === app } ?: NoteDaoImpl(app).also { instance = it }
        }
    }
}
