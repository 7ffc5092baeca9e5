/*
 * Launches MainActivity with an empty note store and checks that the first screen is
 * NoteListFragment showing its empty state. It then drives the navigation drawer's three items and
 * checks that each one puts the expected fragment class into fragmentContainer.
 */
package com.sticky.notes.notepad.dailynotes.app

import android.view.View
import app.notes.ui.NoteListFragment
import app.notes.ui.NotesFragment
import app.notes.ui.NotesListFragment
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport.flush
import com.sticky.notes.notepad.dailynotes.app.AppTestSupport.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnTheEmptyNotesListAndTheDrawerOpensTheThreeScreens() {
        val activity = startApp()
        val list = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NoteListFragment
        assertEquals(View.VISIBLE, list.binding.emptyState.visibility)
        assertEquals(View.GONE, list.binding.notesList.visibility)

        val menu = activity.binding.navigationView.menu
        for ((item, screen) in listOf(
            R.id.navCalendar to NotesFragment::class.java,
            R.id.navNotesList to NotesListFragment::class.java,
            R.id.navNotes to NoteListFragment::class.java
        )) {
            // Flags 0 runs the item's selection as a tap would. flush then lets the fragment
            // transaction and any loads finish before the check, and the last item returns to the
            // start screen.
            menu.performIdentifierAction(item, 0)
            flush()
            assertTrue(screen.isInstance(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)))
        }
    }
}
