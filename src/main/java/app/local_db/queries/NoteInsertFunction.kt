package app.local_db.queries

import app.util.NoteInsertAdapter
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note
import w6.l_2

class NoteInsertFunction(@JvmField val dao: NoteDaoImpl, @JvmField val note: Note) :
    l_2<A0.b_2, Any?> {
    override fun invoke(_connection: A0.b_2): Any? {
        val adapter: NoteInsertAdapter = dao.insertAdapter
        // nullif turns a noteId of 0 into NULL, so 0 is never written as an id. OR ABORT fails
        // this statement on a constraint conflict.
        val _sql: String = "INSERT OR ABORT INTO `Note` (`noteId`,`date`,`title`,`subTitle`,`priority`,`timeSchedule`,`subject`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        val _stmt: A0.d_2 = _connection.F0(_sql)
        // use closes the statement even if bind or the step throws.
        _stmt.use {
            adapter.bind(it, note)
            it.w()
        }
        return null
    }
}
