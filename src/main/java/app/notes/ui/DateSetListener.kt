/*
 * Applies a date chosen in the dialog to the note editor, showing it formatted in the header and
 * storing the same instant as the selected time.
 */
package app.notes.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.util.getFormattedDateTimeValues
import java.util.Calendar

class DateSetListener(val fragment: NoteEditFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val selectedCalendar = Calendar.getInstance()
        // Only year, month and day are set, so the time of day stays at the current time.
        selectedCalendar.set(year, month, dayOfMonth)
        val newDateTime = getFormattedDateTimeValues(selectedCalendar.timeInMillis, fragment.dateFormat)
        fragment.binding.headerText.text = newDateTime
        fragment.selectedTime = selectedCalendar.timeInMillis
    }
}
