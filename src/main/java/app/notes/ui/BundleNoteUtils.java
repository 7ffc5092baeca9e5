/*
 * Reads the Note parcelable stored under the "UPDATE_NOTE" key, using the class-typed Bundle
 * lookup.
 */
package app.notes.ui;

import android.os.Bundle;

import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note;

public final class BundleNoteUtils {
    public static Note getNoteFromBundle(Bundle bundle) {
        return bundle.getParcelable("UPDATE_NOTE", Note.class);
    }
}
