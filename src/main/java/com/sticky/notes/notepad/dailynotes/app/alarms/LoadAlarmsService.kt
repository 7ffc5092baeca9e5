/*
 * The query runs on the main thread inside onStartCommand, and use closes the cursor even if
 * scheduling throws. Stored times are compared with the current time in milliseconds.
 */
package com.sticky.notes.notepad.dailynotes.app.alarms

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** Sets every stored alarm whose time is still ahead, then stops. */
class LoadAlarmsService : Service() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AlarmDbProvider.getHelper(this).readableDatabase.query(
            "alarms", arrayOf("_id", "time", "title", "color", "days"), "time > ?",
            arrayOf(System.currentTimeMillis().toString()), null, null, null
        ).use { cursor ->
            while (cursor.moveToNext()) AlarmReceiver.setAlarm(this, AlarmValues.fromCursor(cursor))
        }
        stopSelf(startId)
        // If the process is killed, the system does not restart the service without a new start
        // request.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
