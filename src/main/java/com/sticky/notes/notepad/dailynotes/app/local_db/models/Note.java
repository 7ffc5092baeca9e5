/*
 * A mutable note record that can travel in a Parcel. writeToParcel and the Parcel constructor
 * handle the seven fields in the same order: id, date, then five strings. A change to one must be
 * mirrored in the other. CREATOR is the static hook that Android uses to rebuild notes, and arrays
 * of notes, from a Parcel.
 */
package com.sticky.notes.notepad.dailynotes.app.local_db.models;

import android.os.Parcel;
import android.os.Parcelable;

/** One row of the Note table. */
public class Note implements Parcelable {
    public int noteId;
    public long date;
    public String title;
    public String subTitle;
    public String priority;
    public String timeSchedule;
    public String subject;

    public Note() {
    }

    protected Note(Parcel in) {
        noteId = in.readInt();
        date = in.readLong();
        title = in.readString();
        subTitle = in.readString();
        priority = in.readString();
        timeSchedule = in.readString();
        subject = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(noteId);
        dest.writeLong(date);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(priority);
        dest.writeString(timeSchedule);
        dest.writeString(subject);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    public static final Creator<Note> CREATOR = new Creator<Note>() {
        @Override
        public Note createFromParcel(Parcel in) {
            return new Note(in);
        }

        @Override
        public Note[] newArray(int size) {
            return new Note[size];
        }
    };
}
