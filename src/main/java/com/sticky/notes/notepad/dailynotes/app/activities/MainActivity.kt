/*
 * Sets activity_main through data binding, installs the toolbar with a drawer toggle, and shows
 * screens by replacing the fragment in fragmentContainer. The drawer's three known items open
 * NoteListFragment, NotesFragment or NotesListFragment; any other item goes to MultiClickListener
 * kind 5. The toolbar's menu button goes to SaveClickListener kind 2. Sort choices go through
 * StickyNoteApp's shared flags.
 */
package com.sticky.notes.notepad.dailynotes.app.activities

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.notes.ui.MultiClickListener
import app.notes.ui.NoteListFragment
import app.notes.ui.NotesFragment
import app.notes.ui.NotesListFragment
import app.notes.ui.SaveClickListener
import app.ui.binding.DrawerNavigationBinding
import com.sticky.notes.notepad.dailynotes.app.R
import com.sticky.notes.notepad.dailynotes.app.StickyNoteApp

/** The launcher: a drawer over the notes screens, with the sort menu in the toolbar. */
class MainActivity : AppCompatActivity() {
    lateinit var binding: DrawerNavigationBinding
    var menuButton: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        ActionBarDrawerToggle(this, binding.drawer, toolbar, R.string.app_name, R.string.app_name).syncState()
        menuButton = findViewById(R.id.menuButton)
        menuButton!!.setOnClickListener(SaveClickListener(this, 2))
        binding.navigationView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navNotes -> show(NoteListFragment())
                R.id.navCalendar -> show(NotesFragment())
                R.id.navNotesList -> show(NotesListFragment())
                else -> MultiClickListener(this, 5).onClick(null)
            }
            binding.drawer.closeDrawers()
            true
        }
        // Runs only on a first start; after recreation the fragment manager restores the previous
        // fragment.
        if (savedInstanceState == null) show(NoteListFragment())
    }

    private fun show(fragment: Fragment) {
        // replace removes whatever fragment the container held, and commit applies the change
        // asynchronously.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
    }

    /** Offers the four sorts; a choice sets its flag and shows the list again, which applies it once. */
    fun openPopupMenu(view: View) {
        val popup = PopupMenu(this, view)
        popup.menuInflater.inflate(R.menu.sort_menu, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            val app = StickyNoteApp.getInstance()
            // Any item other than the first three, including an unexpected id, sets sortLowFirst.
            when (item.itemId) {
                R.id.sortTitle -> app.sortByTitle = true
                R.id.sortDate -> app.sortByDate = true
                R.id.sortHighFirst -> app.sortHighFirst = true
                else -> app.sortLowFirst = true
            }
            show(NoteListFragment())
            true
        }
        popup.show()
    }
}
