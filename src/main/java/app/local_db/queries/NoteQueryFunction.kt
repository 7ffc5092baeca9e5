/*
 * Turns query results into Kotlin values: a list of Note objects filled row by row, or a read-only
 * set of integer ids. The mode fixed at construction picks the path, and the input must match it,
 * since the cast to SQLiteConnection or SQLiteStatement throws otherwise. The note path prepares
 * and closes its own statement, while the id path steps a statement it is handed and leaves
 * closing it to the caller.
 */
package app.local_db.queries

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note

/** Mode 0 reads all notes from a connection; any other mode collects the first column of a statement as a set of ids. */
class NoteQueryFunction(@JvmField val mode: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                val _sql: String = "SELECT * FROM note"
                val _stmt: SQLiteStatement = (input as SQLiteConnection).prepare(_sql)
                // The try pairs with a finally that closes the statement even when a column lookup
                // or a step throws.
                try {
                    // Column indexes are found by name once, before any row is stepped, so a
                    // missing column throws at once instead of yielding partly filled notes.
                    val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "noteId")
                    val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
                    val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
                    val _columnIndexOfTimeSchedule: Int = getColumnIndexOrThrow(_stmt, "timeSchedule")
                    val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
                    val _result: MutableList<Note> = mutableListOf()
                    // step() returns false when rows run out, so an empty table gives an empty
                    // list, never null.
                    while (_stmt.step()) {
                        val _item = Note()
                        // The id is read as a long and narrowed to Int, so a value above
                        // Int.MAX_VALUE wraps, e.g. 2147483648 becomes -2147483648.
                        _item.noteId = _stmt.getLong(_columnIndexOfNoteId).toInt()
                        _item.date = _stmt.getLong(_columnIndexOfDate)
                        // Each text column is tested with isNull first so SQL NULL becomes a
                        // Kotlin null; the same pattern repeats for the four text columns below.
                        val _tmpTitle: String?
                        if (_stmt.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        }
                        _item.title = _tmpTitle
                        val _tmpSubTitle: String?
                        if (_stmt.isNull(_columnIndexOfSubTitle)) {
                            _tmpSubTitle = null
                        } else {
                            _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
                        }
                        _item.subTitle = _tmpSubTitle
                        val _tmpPriority: String?
                        if (_stmt.isNull(_columnIndexOfPriority)) {
                            _tmpPriority = null
                        } else {
                            _tmpPriority = _stmt.getText(_columnIndexOfPriority)
                        }
                        _item.priority = _tmpPriority
                        val _tmpTimeSchedule: String?
                        if (_stmt.isNull(_columnIndexOfTimeSchedule)) {
                            _tmpTimeSchedule = null
                        } else {
                            _tmpTimeSchedule = _stmt.getText(_columnIndexOfTimeSchedule)
                        }
                        _item.timeSchedule = _tmpTimeSchedule
                        val _tmpSubject: String?
                        if (_stmt.isNull(_columnIndexOfSubject)) {
                            _tmpSubject = null
                        } else {
                            _tmpSubject = _stmt.getText(_columnIndexOfSubject)
                        }
                        _item.subject = _tmpSubject
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                val statement = input as SQLiteStatement
                // A set drops repeated ids, so rows 7, 7, 3 give {7, 3}; toSet returns a new
                // read-only copy in first-seen order.
                val ids = mutableSetOf<Int>()
                while (statement.step()) {
                    // Only column 0 of each row is read, narrowed from long to Int.
                    ids.add(statement.getLong(0).toInt())
                }
                return ids.toSet()
            }
        }
    }
}
