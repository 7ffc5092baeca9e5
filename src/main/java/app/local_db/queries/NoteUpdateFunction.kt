package app.local_db.queries

import app.util.AppUtils
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note
import w6.l_2

class NoteUpdateFunction(@JvmField val dao: NoteDaoImpl, @JvmField val note: Note) :
    l_2<A0.b_2, Any?> {
    override fun invoke(_connection: A0.b_2): Any? {
        val adapter: AppUtils = dao.updateAdapter
        // The parameter order must match AppUtils.bind: seven SET values, then the id again for
        // WHERE.
        val _sql: String = "UPDATE OR ABORT `Note` SET `noteId` = ?,`date` = ?,`title` = ?,`subTitle` = ?,`priority` = ?,`timeSchedule` = ?,`subject` = ? WHERE `noteId` = ?"
        val _stmt: A0.d_2 = _connection.F0(_sql)
        _stmt.use {
            adapter.bind(it, note)
            it.w()
        }
        // changes() reports the rows touched by the last statement on this connection. The count
        // is read and discarded, so an update matching no row ends without error.
        val _stmt_1: A0.d_2 = _connection.F0("SELECT changes()")
        _stmt_1.use {
            it.w()
            it.getLong(0)
        }
        return null
    }
}
