package app.notes.ui

import android.view.View
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.extensions.CalendarViewPager
import com.sticky.notes.notepad.dailynotes.app.R
import com.vungle.ads.K
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity

/**
 * One listener for several targets, chosen by `type`. `target` must be of the class that matches
 * `type`, or the cast throws `ClassCastException`.
 */
class ActionClickListener(val target: Any, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?){
        when (type) {
            // A null note opens the editor for a new note.
            0 ->
            {(target as NoteListFragment).openNoteEditor(null);

        }
            1 -> (target as RelaunchPremiumActivity).finish()
            2 -> {
                // Moves the calendar pager one page forward.
                val calendarView = target as CalendarView
                (calendarView.a(R.id.calendarViewPager) as CalendarViewPager).currentItem =
                    (calendarView.a(R.id.calendarViewPager) as CalendarViewPager).currentItem + 1
            }
            else -> K.e(target as K, v)
        }

    }


}
