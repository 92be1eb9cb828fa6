/*
 * Share action for the top bar's action row: an IconButton with the shared share icon whose click
 * runs FeedSlotCallbackE.
 */
package app.topic.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import nl24.baby.android.activity.main.fragment.topic_detail.ShareTopicAction
import nl24.baby.android.feature.topic.details.TopicDetailsSlots

@Composable fun RowScope.FeedSlotCallbackF(uiState: TopicDetailsState, onShare: ShareTopicAction) {
    val topic = uiState.topic
    // The share button is only shown when the topic has a share link.
    if (topic?.shareUrl != null) {
        // Keyed on onShare and uiState, so the callback object survives recomposition and is
        // rebuilt only when either changes.
        val clickCallback = remember(onShare, uiState) { FeedSlotCallbackE(uiState, onShare) }
        IconButton(onClick = clickCallback, content = TopicDetailsSlots.shareIconContent)
    }
}
