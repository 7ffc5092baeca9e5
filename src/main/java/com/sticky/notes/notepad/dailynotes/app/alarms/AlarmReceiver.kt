/*
 * Each broadcast makes sure the high-importance reminders channel exists, then posts an
 * auto-cancelling notification titled from the intent's extra. The alarm id serves as the
 * notification id. setAlarm builds that broadcast for an Alarm and registers it with AlarmManager
 * as a repeating RTC wake-up alarm.
 */
package com.sticky.notes.notepad.dailynotes.app.alarms

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.sticky.notes.notepad.dailynotes.app.R

/** Rings a note's reminder: posts a notification with the alarm's title. */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        // Creating a channel whose id already exists is allowed, so this can run on every
        // broadcast.
        manager.createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_HIGH))
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.ic_note)
            .setContentTitle(intent.getStringExtra(EXTRA_TITLE))
            .setAutoCancel(true)
            .build()
        // The long id is cut to an int, and the id is 0 when the extra is missing.
        manager.notify(intent.getLongExtra(EXTRA_ID, 0).toInt(), notification)
    }

    companion object {
        const val CHANNEL = "reminders"
        const val EXTRA_ID = "alarm_id"
        const val EXTRA_TITLE = "alarm_title"

        /** Schedules the alarm to ring at its time and again every day. */
        @JvmStatic
        fun setAlarm(context: Context, alarm: Alarm) {
            val intent = Intent(context, AlarmReceiver::class.java)
                .putExtra(EXTRA_ID, alarm.id)
                .putExtra(EXTRA_TITLE, alarm.title)
            // The request code is the alarm id, so each alarm has its own PendingIntent.
            // FLAG_UPDATE_CURRENT refreshes the title of an existing one, and scheduling again
            // replaces that alarm.
            val pending = PendingIntent.getBroadcast(
                context, alarm.id.toInt(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            context.getSystemService(AlarmManager::class.java)!!
                .setRepeating(AlarmManager.RTC_WAKEUP, alarm.time, AlarmManager.INTERVAL_DAY, pending)
        }
    }
}
