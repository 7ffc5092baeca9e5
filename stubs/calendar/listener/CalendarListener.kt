// Stand-in for the calendar widget library's day-click listener (renamed package).
package calendar.listener

import calendar.model.DayClickEvent

interface CalendarListener {
    fun onDateSelected(event: DayClickEvent)
}
