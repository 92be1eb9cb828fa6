/*
 * Click handler that records the ToolClick.Checklist event through the fragment's tracking, then
 * navigates with an action-only direction to checklistNav, using the nav controller found from
 * composeView.
 */
package nl24.baby.android.tools

import app.analytics.AnalyticsEvent
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import nl24.baby.android.R

class ChecklistNavClick(
    val composeView: ComposeView,
    val fragment: ToolsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.tracking.track(AnalyticsEvent.ToolClick.Checklist)
        composeView
            .findNavController()
            .navigate(ActionOnlyNavDirections(R.id.checklistNav))
    }
}
