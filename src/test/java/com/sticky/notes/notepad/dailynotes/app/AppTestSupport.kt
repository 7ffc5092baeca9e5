/*
 * Gathers the steps the Robolectric app tests share: reaching the test application's context,
 * building and storing Note rows through NoteRepository, reading them back and launching
 * MainActivity. Callers run flush after queueing saves, deletes or a launch, so that the
 * background work shows up in their asserts.
 */
package com.sticky.notes.notepad.dailynotes.app

import android.app.AlarmManager
import android.content.Context
import android.os.AsyncTask
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.sticky.notes.notepad.dailynotes.app.activities.MainActivity
import com.sticky.notes.notepad.dailynotes.app.local_db.NoteRepository
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Shared steps of the app tests: run the background tasks and the main looper, store notes, start the app. */
object AppTestSupport {
    val context: Context get() = RuntimeEnvironment.getApplication()

    fun flush() {
        // Runs two rounds. Each round queues a marker on AsyncTask's serial executor and waits up
        // to ten seconds, so tasks queued earlier have run, then runs the main looper's pending
        // messages. The second round catches work that those messages queued.
        repeat(2) {
            val done = CountDownLatch(1)
            AsyncTask.execute { done.countDown() }
            done.await(10, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun note(title: String, priority: String?, date: Long, subTitle: String? = null, timeSchedule: String? = null) =
        Note().also {
            it.title = title
            it.priority = priority
            it.date = date
            it.subTitle = subTitle
            it.timeSchedule = timeSchedule
        }

    fun store(vararg notes: Note) = notes.forEach { NoteRepository(context).insert(it) }

    /**
     * The LiveData value is read directly, so !! fails if nothing has loaded it yet.
     */
    fun storedNotes(): List<Note> = NoteRepository(context).noteDao.getAllNotes().value!!

    fun startApp(exactAlarmsAllowed: Boolean = true): MainActivity {
        // This is set before the activity is built, so the launch already sees the exact-alarm
        // setting.
        ShadowAlarmManager.setCanScheduleExactAlarms(exactAlarmsAllowed)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        flush()
        return activity
    }

    fun alarmManager(): AlarmManager = context.getSystemService(AlarmManager::class.java)!!
}
