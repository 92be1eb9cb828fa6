/*
 * Handles a confirm click by recording the WelcomeConfirm analytics event and then passing the
 * chosen date to the confirm callback.
 */
package signup

import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.model2.SelectedDateState
import app.ui.navigation.OnDueDateSelected

internal class ConfirmClickAction(
    private val analytics: Tracking,
    private val onConfirm: OnDueDateSelected,
    private val selected: MutableState<SelectedDateState?>
) : () -> Unit {

    override fun invoke() {
        analytics.track(AnalyticsEvent.WelcomeConfirm)

        // If no date has been chosen yet, the callback is skipped, but the event above has still
        // been tracked.
        selected.value?.let(onConfirm)
    }
}
