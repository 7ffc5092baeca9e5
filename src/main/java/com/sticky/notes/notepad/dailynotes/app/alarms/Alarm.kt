package com.sticky.notes.notepad.dailynotes.app.alarms

/** A reminder: when it rings, its title and colour, and the days of the week (1 to 7) it repeats on. */
class Alarm(var id: Long = 0) {
    var time: Long = 0
    var title: String? = null
    var color: Int = 0
    var days: Int = 0

    fun setDay(day: Int, on: Boolean) {
        days = if (on) days or (1 shl day) else days and (1 shl day).inv()
    }
}
