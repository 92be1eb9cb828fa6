/*
 * Applies an initial date, an optional lower bound and an upper bound to a CalendarView, then
 * attaches a listener that reports each pick as day, month and year.
 */
package app.composables

import android.widget.CalendarView
import kotlin.jvm.internal.Lambda

class CalendarViewConfigurator(
    private val timeMillis: Long,
    private val minDate: Long?,
    private val maxDate: Long,
    private val onDateSelected: (day: Int, month: Int, year: Int) -> Unit
) : Lambda<Unit>(1), (CalendarView) -> Unit {

    override fun invoke(view: CalendarView) {
        // The two true flags animate the move to the date and centre it in the view.
        view.setDate(
            this.timeMillis,
            true,
            true
        )

        // A null minDate leaves the view's existing lower bound untouched.
        if (this.minDate != null)
            view.minDate = this.minDate

        view.maxDate = this.maxDate
        view.setOnDateChangeListener(
            CalendarDateChangeListener(this.onDateSelected)
        )
    }
}
