/*
 * Adapts CalendarView date changes into a day, month, year callback, so a pick in March arrives as
 * month 3 rather than 2.
 */
package app.composables

import android.widget.CalendarView

class CalendarDateChangeListener(
    private val onDateSelected: (day: Int, month: Int, year: Int) -> Unit
) : CalendarView.OnDateChangeListener {

    // CalendarView months are zero-based
    override fun onSelectedDayChange(@Suppress("UNUSED_PARAMETER") view: CalendarView, year: Int, month: Int, dayOfMonth: Int) =
        this.onDateSelected(dayOfMonth, month + 1, year)
}
