// Stand-in for the calendar widget library's event marker (renamed package).
package calendar.model

import calendar.style.EventStyle
import java.util.Calendar

class CalendarEvent(val calendar: Calendar) {
    var style: EventStyle = EventStyle.Default()
    var color: Int = 0
}
