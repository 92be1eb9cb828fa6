/*
 * Records the WelcomeHaveChild analytics event, then forwards the currently selected date to the
 * callback.
 */
package signup

import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.model2.SelectedDateState

internal class TrackedSelectAction(
    private val analytics: Tracking,
    private val onSelect: (SelectedDateState?) -> Unit,
    private val selected: MutableState<SelectedDateState?>
) : () -> Unit {
    override fun invoke() {
        analytics.track(AnalyticsEvent.WelcomeHaveChild)
        // The value is read at click time and may be null; unlike ConfirmClickAction, this class
        // still calls the callback.
        onSelect(selected.value)
    }
}
