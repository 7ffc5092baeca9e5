// Stand-in for the applandeo material calendar widget: a month pager whose days show their events' colour and
// report taps, and beside it a "Next" button that moves the pager one month on.
package com.applandeo.materialcalendarview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import app.notes.ui.ActionClickListener
import calendar.listener.CalendarListener
import calendar.model.CalendarEvent
import com.applandeo.materialcalendarview.extensions.CalendarViewPager
import com.sticky.notes.notepad.dailynotes.app.R

class CalendarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val pager = CalendarViewPager(context).apply { id = R.id.calendarViewPager }

    init {
        addView(pager, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        addView(Button(context).apply { setText(R.string.next_month); setOnClickListener(ActionClickListener(this@CalendarView, 2)) })
    }

    fun setEvents(events: List<CalendarEvent>) = pager.setEvents(events)

    fun setOnCalendarDayClickListener(listener: CalendarListener) {
        pager.listener = listener
    }

    fun a(id: Int): View? = findViewById(id)
}
