package com.sticky.notes.notepad.dailynotes.app.alarms

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The database of the `alarms` table. */
object AlarmDbProvider {
    private var helper: SQLiteOpenHelper? = null
    private var app: Context? = null

    /** One helper per application. */
    @JvmStatic
    @Synchronized
    fun getHelper(context: Context): SQLiteOpenHelper {
        if (app !== context.applicationContext) {
            app = context.applicationContext
            helper = null
        }
        return helper ?: object : SQLiteOpenHelper(app, "alarms.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE alarms (_id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER, title TEXT, " +
                        "color INTEGER, days INTEGER)"
                )
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }.also { helper = it }
    }
}
