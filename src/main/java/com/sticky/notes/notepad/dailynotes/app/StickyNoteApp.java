package com.sticky.notes.notepad.dailynotes.app;

import android.app.Application;

import app.ui.compat.DialogUtils;

import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note;

import java.util.List;

/** The application: holds the app-wide notes cache and the one-shot sort flags of the notes list. */
public class StickyNoteApp extends Application {
    private static StickyNoteApp instance;

    public List<Note> notes;
    public boolean sortByTitle;
    public boolean sortByDate;
    public boolean sortHighFirst;
    public boolean sortLowFirst;

    public static StickyNoteApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DialogUtils.appContext = this;
    }
}
