/*
 * Close button for the topic details top bar: an IconButton with the shared close icon that calls
 * onClose.
 */
package app.topic.details

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import nl24.baby.android.activity.main.fragment.topic_detail.PopBackOrFinish
import nl24.baby.android.feature.topic.details.TopicDetailsSlots

@Composable fun FeedSlotCallbackD(onClose: PopBackOrFinish) =
    IconButton(onClick = onClose, content = TopicDetailsSlots.closeIconContent)
