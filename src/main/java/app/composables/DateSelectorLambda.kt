package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.feed.screen.FeedRetryHandler
import java.time.LocalDate

internal class DateSelectorLambda(
    private val modifier: Modifier,
    private val selectedIndex: Int,
    private val date: LocalDate,
    private val colWidthDp: Int,
    private val rowHeightDp: Int,
    private val onSelect: FeedRetryHandler,
    private val changed: Int
) : Function2<Composer?, Int?, Unit> {
    /**
     * Calls childDaySeparator again with the captured arguments and the given composer. changedMask is
     * ignored, and 1 is ORed into the stored flags first.
     */
    override fun invoke(composer: Composer?, changedMask: Int?) {
        childDaySeparator(
            modifier,
            selectedIndex,
            date,
            colWidthDp,
            rowHeightDp,
            onSelect,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
