// Stand-in for the calendar widget library's day-click event (renamed package).
package calendar.model

import java.util.GregorianCalendar

class DayClickEvent(val date: GregorianCalendar)
