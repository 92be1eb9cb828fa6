/*
 * Adds an icon button to a row; its click, through ClickEventAction, logs the share event and then
 * passes the card's id to onBack.
 */
package ixmetix

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.analytics.Tracking
import app.ixmetix.state.DrabeRenItem

@Composable
fun RowScope.TopBarActionsComposable(
    analytics: Tracking,
    onBack: (String) -> Unit,
    card: DrabeRenItem
) {
    IconButton(
        onClick = ClickEventAction(analytics, onBack, card),
        content = ComposableSingletons3.shareIcon
    )
}
