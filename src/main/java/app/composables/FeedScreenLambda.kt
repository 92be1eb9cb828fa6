/*
 * Redraws PregnancyProgressCard with the captured modifier, progress data, retry callback and
 * day-picker navigator under the Composer it is given.
 */
package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.PregnancyProgressData
import nl24.baby.android.activity.main.fragment.feed.DayPickerNavigator

internal class FeedScreenLambda(
    private val modifier: Modifier,
    private val state: PregnancyProgressData,
    private val onRetry: () -> Unit,
    private val listener: DayPickerNavigator,
    private val changed: Int
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(composer: Composer?, i: Int?) {
        // The incoming int is ignored; the stored changed flags get bit 1 set and pass through
        // updateChangedFlags.
        PregnancyProgressCard(
            modifier,
            state,
            onRetry,
            listener,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
