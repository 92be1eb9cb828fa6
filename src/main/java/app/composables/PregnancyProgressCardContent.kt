/*
 * Turns pregnancy progress data and callbacks into a callable composable that renders
 * PregnancyProgressContent at full width with fixed padding. The calendar click goes straight to
 * onClick. A SendRequestAction built from state, calculator and feedListener is passed as the
 * request action.
 */
package app.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.Tracking
import app.model.PregnancyProgressData
import nl24.baby.android.activity.main.fragment.feed.DayPickerNavigator

class PregnancyProgressCardContent(
        val state: PregnancyProgressData,
        val onClick: () -> Unit,
        val calculator: Tracking,
        val feedListener: DayPickerNavigator
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 16.dp)

        // The action is not remembered, so each recomposition constructs a new SendRequestAction.
        PregnancyProgressContent(
            modifier = modifier,
            data = state,
            onCalendarClick = onClick,
            sendRequestAction = SendRequestAction(state, calculator, feedListener)
        )
    }
}
