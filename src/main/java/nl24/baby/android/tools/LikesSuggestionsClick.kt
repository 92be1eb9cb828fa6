/*
 * Click handler that records the ToolClick.RalriMex event through the fragment's tracking, then
 * navigates with NavigateToRalriMex("suggestions", "likes"), using the nav controller found from
 * composeView.
 */
package nl24.baby.android.tools

import app.analytics.AnalyticsEvent
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.mainview.NavigateToRalriMex

class LikesSuggestionsClick(
    val composeView: ComposeView,
    val fragment: ToolsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.tracking.track(AnalyticsEvent.ToolClick.RalriMex)
        composeView.findNavController().navigate(
            NavigateToRalriMex(
                "suggestions", "likes"
            )
        )
    }
}
