/*
 * Keeps one SQLiteOpenHelper for alarms.db and builds a new one only when a different application
 * context asks. The helper creates the alarms table on first open. Its columns are _id, time,
 * title, color and days, in the order LoadAlarmsService queries them and AlarmValues reads them.
 */
package com.sticky.notes.notepad.dailynotes.app.alarms

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The database of the `alarms` table, one helper per application. */
object AlarmDbProvider {
    private var helper: Helper? = null

    @JvmStatic
    @Synchronized
    fun getHelper(context: Context): SQLiteOpenHelper {
        val app = context.applicationContext
        return helper?.takeIf { it.app === app } ?: Helper(app).also { helper = it }
    }

    private class Helper(val app: Context) : SQLiteOpenHelper(app, "alarms.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE alarms (_id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER, title TEXT, " +
                    "color INTEGER, days INTEGER)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }
}
