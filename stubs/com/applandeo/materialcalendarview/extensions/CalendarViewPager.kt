// Stand-in for the applandeo calendar's month pager: one page a month (the current month in the middle), each a
// heading and a grid of days; a day with an event takes the event's colour, and a tap on a day goes to the listener.
package com.applandeo.materialcalendarview.extensions

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import calendar.listener.CalendarListener
import calendar.model.CalendarEvent
import calendar.model.DayClickEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class CalendarViewPager(context: Context) : ViewPager(context) {
    var listener: CalendarListener? = null
    private var events: List<CalendarEvent> = emptyList()

    /**
     * Unlike the library's CalendarViewPager, a plain ViewPager to which CalendarView attaches the
     * page adapter, this stub installs its own month adapter here and holds the events and the
     * day-click listener itself.
     */
    init {
        adapter = MonthAdapter()
        currentItem = MIDDLE
    }

    fun setEvents(events: List<CalendarEvent>) {
        this.events = events
        adapter!!.notifyDataSetChanged()
    }

    private inner class MonthAdapter : PagerAdapter() {
        override fun getCount() = 2 * MIDDLE + 1

        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun getItemPosition(item: Any) = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val month = GregorianCalendar()
            month.set(Calendar.DAY_OF_MONTH, 1)
            month.add(Calendar.MONTH, position - MIDDLE)
            val page = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; tag = position }
            page.addView(TextView(context).apply {
                text = SimpleDateFormat("MMMM yyyy", Locale.US).format(month.time)
                gravity = Gravity.CENTER
            })
            val grid = GridLayout(context).apply { columnCount = 7 }
            repeat((month.get(Calendar.DAY_OF_WEEK) - month.firstDayOfWeek + 7) % 7) { grid.addView(cell()) }
            for (day in 1..month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                val date = month.clone() as GregorianCalendar
                date.set(Calendar.DAY_OF_MONTH, day)
                grid.addView(cell().apply {
                    text = day.toString()
                    gravity = Gravity.CENTER
                    setPadding(8, 16, 8, 16)
                    events.lastOrNull { sameDay(it.calendar, date) }?.let { setBackgroundColor(it.color); setTextColor(-1) }
                    setOnClickListener { listener?.onDateSelected(DayClickEvent(date.clone() as GregorianCalendar)) }
                })
            }
            page.addView(grid)
            container.addView(page)
            return page
        }

        // Each cell takes an equal share of the page's width, so all seven columns fit on any screen.
        private fun cell() = TextView(context).apply {
            layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f)).apply { width = 0 }
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
    }

    private fun sameDay(a: Calendar, b: Calendar) =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)

    companion object {
        const val MIDDLE = 1200
    }
}
