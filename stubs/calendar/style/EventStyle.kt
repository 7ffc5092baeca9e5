// Stand-in for the calendar widget library's event styles (renamed package).
package calendar.style

open class EventStyle {
    class Default : EventStyle()
}
