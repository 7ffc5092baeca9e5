/*
 * Writes two alarms straight into the alarms table, one an hour ahead and one an hour past, and
 * starts LoadAlarmsService. It checks that only the future time reaches AlarmManager and that the
 * service then stops itself.
 */
package com.sticky.notes.notepad.dailynotes.app.alarms

import com.sticky.notes.notepad.dailynotes.app.AppTestSupport.alarmManager
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport.context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoadAlarmsServiceTest {
    @Test
    fun setsOnlyTheStoredAlarmsStillAheadThenStops() {
        val db = AlarmDbProvider.getHelper(context).writableDatabase
        val ahead = System.currentTimeMillis() + 3_600_000
        for (time in listOf(ahead, System.currentTimeMillis() - 3_600_000)) {
            db.insert("alarms", null, AlarmValues.toContentValues(Alarm().also { it.time = time; it.title = "Dentist" }))
        }
        val service = Robolectric.buildService(LoadAlarmsService::class.java).create().startCommand(0, 1).get()
        // The trigger time must equal the stored millisecond value exactly.
        assertEquals(listOf(ahead), shadowOf(alarmManager()).scheduledAlarms.map { it.triggerAtTime })
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
