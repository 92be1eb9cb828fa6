/*
 * Captures every argument of a date separator composable so the call can be replayed later with
 * only a Composer and a flags value.
 */
package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.feed.screen.FeedRetryHandler
import java.time.LocalDate
import kotlin.jvm.internal.Lambda

class DateSelectorLambda2(
    private val modifier: Modifier,
    private val selectedDateIndex: Int,
    private val baseDate: LocalDate,
    private val todayIndex: Int,
    private val maxIndex: Int,
    private val onDateChange: FeedRetryHandler,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags is not read; the captured mask gets its lowest bit set
        // instead, so a stored 4 becomes 5.
        pregnancyDaySeparator(
            modifier,
            selectedDateIndex,
            baseDate,
            todayIndex,
            maxIndex,
            onDateChange,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
