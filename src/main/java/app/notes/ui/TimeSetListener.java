package app.notes.ui;

import android.app.TimePickerDialog;
import android.util.Log;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Locale;

/**
 * Applies a picked time to the fragment's reminder fields and shows it in timeView. timeMillis is
 * the date chosen earlier and is fixed at construction.
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final long timeMillis;
    public final TextView timeView;
    public final NoteEditFragment fragment;

    public TimeSetListener(
            NoteEditFragment fragment,
            long timeMillis,
            TextView textView
    ) {
        this.fragment = fragment;
        this.timeMillis = timeMillis;
        this.timeView = textView;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // The current time is read only when the stored date is in the past.
        Calendar c = Calendar.getInstance();

        NoteEditFragment fragment = this.fragment;

        // Log the date check
        long selection = this.timeMillis;
        Log.e("TAGSISFUTUREORCURRENT", "  " + NoteEditFragment.isNotInPast(selection));

        // When isNotInPast accepts the stored date, any picked time is taken as is.
        if (NoteEditFragment.isNotInPast(selection)) {
            fragment.selectedHour = (hourOfDay + 11) % 12 + 1;
            fragment.selectedMinute = minute;
            // Hours before 12 get " AM" and the rest get " PM". The hour is on the 12-hour
            // clock, so 15:05 shows as "3:05 PM".
            fragment.label = (hourOfDay < 12) ? " AM" : " PM";

            // Check if the minute is between 1 and 9
            for (int f = 1; f < 10; f++) {
                if (minute == f) {
                    // isAlarmSet only becomes true here, for minutes 1 to 9. Nothing in this
                    // listener sets it back to false.
                    fragment.isAlarmSet = true;
                    break; // Break if the condition is met
                }
            }

            // Both branches build the same text
            if (fragment.isAlarmSet) {
                // The text is hour:minute plus the label, the minute padded to two digits. For
                // example, 9 and 5 give "9:05 AM".
                fragment.reminderTime = fragment.selectedHour + ":" + String.format(Locale.US, "%02d", fragment.selectedMinute) + (fragment.label);
                timeView.setText(fragment.reminderTime);
            } else {
                fragment.reminderTime = (fragment.selectedHour) + ":" + String.format(Locale.US, "%02d", fragment.selectedMinute) + (fragment.label);
                timeView.setText(fragment.reminderTime);
            }

            // requireActivity throws if the fragment is no longer attached to an activity.
            Toast.makeText(fragment.requireActivity(), "Date is Set.", Toast.LENGTH_SHORT).show();
            return;
        } else if (NoteEditFragment.isNotInPast(selection)) {
            fragment.selectedHour = (hourOfDay + 11) % 12 + 1;
            fragment.selectedMinute = minute;
            fragment.label = (hourOfDay < 12) ? " AM" : " PM";

            // Check if the minute is between 1 and 9
            for (int f = 1; f < 10; f++) {
                if (minute == f) {
                    fragment.isAlarmSet = true;
                    break; // Break if the condition is met
                }
            }

            // Both branches build the same text
            if (fragment.isAlarmSet) {
                fragment.reminderTime = fragment.selectedHour + ":" + String.format(Locale.US, "%02d", fragment.selectedMinute) + (fragment.label);
                timeView.setText(fragment.reminderTime);
            } else {
                fragment.reminderTime = (fragment.selectedHour) + ":" + String.format(Locale.US, "%02d", fragment.selectedMinute) + (fragment.label);
                timeView.setText(fragment.reminderTime);
            }

            Toast.makeText(fragment.requireActivity(), "Date is Set.", Toast.LENGTH_SHORT).show();
        } else {
            // Accept only a time later than the current one
            if (hourOfDay >= c.get(Calendar.HOUR_OF_DAY)) {
                if (hourOfDay != c.get(Calendar.HOUR_OF_DAY) || minute > c.get(Calendar.MINUTE)) {
                    fragment.selectedHour = (hourOfDay + 11) % 12 + 1;
                    fragment.selectedMinute = minute;
                    fragment.label = (hourOfDay < 12) ? " AM" : " PM";

                    // Check if the minute is between 1 and 9
                    for (int f = 1; f < 10; f++) {
                        if (minute == f) {
                            fragment.isAlarmSet = true;
                            break; // Break if the condition is met
                        }
                    }

                    // Both branches build the same text
                    if (fragment.isAlarmSet) {
                        fragment.reminderTime = fragment.selectedHour + ":" + String.format(Locale.US, "%02d", fragment.selectedMinute) + (fragment.label);
                        timeView.setText(fragment.reminderTime);
                    } else {
                        fragment.reminderTime = (fragment.selectedHour) + ":" + String.format(Locale.US, "%02d", fragment.selectedMinute) + (fragment.label);
                        timeView.setText(fragment.reminderTime);
                    }

                    Toast.makeText(fragment.requireActivity(), "Date is Set.", Toast.LENGTH_SHORT).show();
                } else {
                    // The current hour with an earlier or equal minute is refused too.
                    Toast.makeText(fragment.requireActivity(), "Invalid Date Select Future Date", Toast.LENGTH_SHORT).show();
                }
            } else {
                // An hour earlier than the current one is refused.
                Toast.makeText(
                        fragment.requireActivity(),
                        "Invalid Date Select Future Date",
                        Toast.LENGTH_SHORT
                ).show();
            }
        }
    }
}
