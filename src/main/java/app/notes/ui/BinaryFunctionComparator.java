/*
 * Adapts a TitleComparator into a raw Comparator by casting both items to Note and narrowing the
 * Number the function returns to an int.
 */
package app.notes.ui;

import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note;

import java.util.Comparator;

public final class BinaryFunctionComparator implements Comparator {

    public final TitleComparator function;

    public BinaryFunctionComparator(TitleComparator function) {
        this.function = function;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((Number) function.invoke((Note) first, (Note) second)).intValue();
    }
}
