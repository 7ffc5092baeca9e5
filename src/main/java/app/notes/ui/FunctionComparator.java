/*
 * Wraps a NoteComparator as a raw Comparator: both arguments are cast to Note, and the function's
 * Number result is narrowed to int.
 */
package app.notes.ui;

import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {

    public final NoteComparator function;

    public FunctionComparator(NoteComparator function) {
        this.function = function;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((Number) function.invoke((Note) first, (Note) second)).intValue();
    }
}
