/*
 * Builds a CalendarView as a view factory, wrapping the given context in the calendar's material
 * theme style so the widget is drawn with that theme.
 */
package app.composables

import app.R
import android.content.Context
import android.widget.CalendarView
import androidx.appcompat.view.ContextThemeWrapper

internal object CalendarViewFactory : (Context) -> CalendarView {
    override fun invoke(context: Context): CalendarView {
        return CalendarView(ContextThemeWrapper(context, R.style.CalendarMaterialTheme))
    }
}
