/*
 * Inserts one note through a prepared INSERT OR ABORT statement bound by the DAO's insert adapter,
 * steps it once, closes it and returns null.
 */
package app.local_db.queries

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.util.NoteInsertAdapter
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note

class NoteInsertFunction(@JvmField val dao: NoteDaoImpl, @JvmField val note: Note) :
    (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any? {
        val adapter: NoteInsertAdapter = dao.insertAdapter
        // nullif(?, 0) stores SQL NULL as the id when the bound noteId is 0; any other id is
        // inserted as given.
        val _sql: String = "INSERT OR ABORT INTO `Note` (`noteId`,`date`,`title`,`subTitle`,`priority`,`timeSchedule`,`subject`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        _stmt.use {
            adapter.bind(it, note)
            it.step()
        }
        return null
    }
}
