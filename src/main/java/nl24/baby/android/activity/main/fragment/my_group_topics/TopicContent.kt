/*
 * Draws one topic row as a full-width, clickable CommunityTopicListItem, with the given subtitle
 * as its title and the topic name as its body.
 */
package nl24.baby.android.activity.main.fragment.my_group_topics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.composables.CommunityTopicListItem
import app.model.input.TopicStatus

@Composable
fun TopicContent(
    onClick: () -> Unit,
    topic: ListItem.TopicItem,
    subtitle: String
) {
    // Sticky topics show the leading icon and CLOSED topics the trailing one. The item's
    // isSelected flag is passed as isPlaceholder, and the indicator is always hidden.
    CommunityTopicListItem(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick()
            },
        body = topic.topic.name,
        title = subtitle,
        showIndicator = false,
        showLeadingIcon = topic.topic.isSticky,
        showTrailingIcon = topic.topic.status == TopicStatus.CLOSED,
        isPlaceholder = topic.isSelected
    )
}
