package com.sticky.notes.notepad.dailynotes.app.alarms

import android.content.ContentValues
import android.database.Cursor

/** Maps an Alarm to and from a row of the `alarms` table. */
object AlarmValues {
    @JvmStatic
    fun toContentValues(alarm: Alarm) = ContentValues().apply {
        put("time", alarm.time)
        put("title", alarm.title)
        put("color", alarm.color)
        put("days", alarm.days)
    }

    fun fromCursor(cursor: Cursor) = Alarm(cursor.getLong(0)).apply {
        time = cursor.getLong(1)
        title = cursor.getString(2)
        color = cursor.getInt(3)
        days = cursor.getInt(4)
    }
}
