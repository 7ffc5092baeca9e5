/*
 * Checks that FileNameDescending orders files by their last path segment alone, from Z to A, and
 * throws ClassCastException when it is given plain strings.
 */
package app.storage.files

import java.io.File
import org.junit.Assert.*
import org.junit.Test

class FileNameDescendingTest {
    @Test fun sortsNamesDescending() {
        val files = mutableListOf(File("x/a"), File("c"), File("y/b"))
        files.sortWith(FileNameDescending())
        assertEquals(listOf("c", "b", "a"), files.map { it.name })
        assertThrows(ClassCastException::class.java) { FileNameDescending().compare("a", "b") }
    }
}
