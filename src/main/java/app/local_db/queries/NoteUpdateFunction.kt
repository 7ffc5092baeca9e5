/*
 * Updates one note in place through a prepared UPDATE OR ABORT statement filled by the DAO's
 * update adapter, then runs SELECT changes() on the same connection before returning null.
 */
package app.local_db.queries

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.util.AppUtils
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note

class NoteUpdateFunction(@JvmField val dao: NoteDaoImpl, @JvmField val note: Note) :
    (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any? {
        val adapter: AppUtils = dao.updateAdapter
        // Eight placeholders: seven for the SET list and the eighth for the WHERE id, all filled
        // by AppUtils.bind; a note whose id matches no row changes nothing.
        val _sql: String = "UPDATE OR ABORT `Note` SET `noteId` = ?,`date` = ?,`title` = ?,`subTitle` = ?,`priority` = ?,`timeSchedule` = ?,`subject` = ? WHERE `noteId` = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        _stmt.use {
            adapter.bind(it, note)
            it.step()
        }
        val _stmt_1: SQLiteStatement = _connection.prepare("SELECT changes()")
        _stmt_1.use {
            it.step()
            it.getLong(0)
        }
        return null
    }
}
