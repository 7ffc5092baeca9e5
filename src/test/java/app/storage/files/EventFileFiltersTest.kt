/*
 * Checks two filename filters. The first accepts names starting with event, with or without a
 * trailing underscore. The second also rejects the underscore-suffixed name.
 */
package app.storage.files

import org.junit.Assert.*
import org.junit.Test

class EventFileFilterTest {
    @Test fun acceptsEventPrefix() {
        val f = EventFileFilter()
        // The directory argument is null in every call here.
        assertTrue(f.accept(null, "event0000000001") && f.accept(null, "event0000000001_"))
        assertFalse(f.accept(null, "report") || f.accept(null, "xevent"))
    }
}

class CompletedEventFileFilterTest {
    @Test fun skipsFlaggedEvents() {
        val f = CompletedEventFileFilter()
        assertTrue(f.accept(null, "event0000000001"))
        assertFalse(f.accept(null, "event0000000001_") || f.accept(null, "report"))
    }
}
