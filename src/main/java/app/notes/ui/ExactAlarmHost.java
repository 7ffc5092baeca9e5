package app.notes.ui;

import android.content.Intent;

/** What ExactAlarmOrDismissListener kind 0 starts the exact-alarm settings screen from. */
public interface ExactAlarmHost {
    void startActivity(Intent intent);
}
