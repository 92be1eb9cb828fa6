/*
 * Click handler that records the ToolClick.IxmeTix event through the fragment's tracking, then
 * navigates with NavigateToBabyCards("suggestions", "likes"), using the nav controller found from
 * the ComposeView.
 */
package nl24.baby.android.tools

import app.analytics.AnalyticsEvent
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.mainview.NavigateToBabyCards

class SuggestionsNavClick(
    val ComposeView: ComposeView,
    val fragment: ToolsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.tracking.track(AnalyticsEvent.ToolClick.IxmeTix)
        ComposeView
            .findNavController()
            .navigate(NavigateToBabyCards("suggestions", "likes"))
    }
}
