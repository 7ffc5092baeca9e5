/*
 * Tests EventStore on a FileStore rooted in a temporary folder. Events are written as JSON files
 * with sequential names and trimmed to the session limit from settings. Report and session
 * listings come back in a fixed order, and the static helpers write, read and delete files.
 */
package app.storage.files

import java.io.File
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import report.SessionEvent
import settings.Settings
import settings.SettingsController

class EventStoreTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * The session limit goes into the controller's current settings before the store is built.
     */
    private fun store(max: Int): EventStore {
        val sc = SettingsController()
        sc.currentSettings.set(Settings(Settings.Session(max)))
        return EventStore(FileStore(tmp.root), sc)
    }

    private fun names(s: EventStore, id: String) = File(s.fileStore.sessionsDir, id).list()!!.sorted()

    @Test fun writeEventNamesWritesJsonAndTrims() {
        val s = store(2)
        s.writeEvent(SessionEvent(5L, "crash"), "s1", false)
        assertEquals(listOf("event0000000000"), names(s, "s1"))
        val json = JSONObject(EventStore.readFile(s.fileStore.sessionFile("s1", "event0000000000")))
        assertEquals(5L, json.getLong("timestamp"))
        assertEquals("crash", json.getString("type"))
        s.writeEvent(SessionEvent(6L, "a"), "s1", false)
        // The true flag gives this file a trailing underscore.
        s.writeEvent(SessionEvent(7L, "b"), "s1", true)
        s.writeEvent(SessionEvent(8L, "c"), "s1", false)
        // oldest file without "_" goes; the "_" file is kept and not counted
        assertEquals(listOf("event0000000001", "event0000000002_", "event0000000003"), names(s, "s1"))
    }

    @Test fun listsReportsAndSessions() {
        val s = store(8)
        val fs = s.fileStore
        for ((d, n) in listOf(fs.priorityReportsDir to "a", fs.nativeReportsDir to "c", fs.priorityReportsDir to "b",
                fs.reportsDir to "y", fs.reportsDir to "z")) File(d, n).createNewFile()
        // Native reports come first, then priority reports, then plain reports, each in descending
        // name order.
        assertEquals(listOf("c", "b", "a", "z", "y"), s.listEventFiles().map { (it as File).name })
        for (id in listOf("s1", "s3", "s2")) fs.sessionFile(id, "e")
        // Session ids come back in descending order, whatever order they were created in.
        assertEquals(listOf("s3", "s2", "s1"), s.listSessionIds().toList())
    }

    @Test fun writeReadAndDeleteFiles() {
        val f = tmp.newFile()
        EventStore.writeFile(f, "long text to replace")
        // The second write must replace the longer first text rather than append to it, and must
        // be encoded as UTF-8.
        EventStore.writeFile(f, "héllo ✓")
        assertArrayEquals("héllo ✓".toByteArray(Charsets.UTF_8), f.readBytes())
        assertEquals("héllo ✓", EventStore.readFile(f))
        val g = tmp.newFile()
        EventStore.deleteFiles(listOf(f, g))
        assertFalse(f.exists() || g.exists())
    }
}
