/*
 * Exercises three kinds of KeyedComparator. Kind 0 orders files by the number in names shaped like
 * event0000000002, ignores anything after it and throws on names too short to hold it. Kind 1
 * orders Ints, and kind 7 orders Strings.
 */
package app.storage.files

import java.io.File
import org.junit.Assert.*
import org.junit.Test

class KeyedComparatorTest {
    @Test fun kinds() {
        val byName = KeyedComparator(0)
        assertTrue(byName.compare(File("event0000000002_"), File("event0000000010")) < 0)
        assertEquals(0, byName.compare(File("event0000000001"), File("event0000000001_")))
        assertThrows(StringIndexOutOfBoundsException::class.java) { byName.compare(File("event1"), File("event2")) }
        val ints = KeyedComparator(1)
        assertTrue(ints.compare(3, 5) < 0 && ints.compare(5, 5) == 0 && ints.compare(7, 2) > 0)
        val strings = KeyedComparator(7)
        assertTrue(strings.compare("a", "b") < 0 && strings.compare("b", "b") == 0)
    }
}
