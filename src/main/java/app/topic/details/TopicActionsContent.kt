/*
 * Composable that hands the topic item and its click and sort callbacks straight to replyTo,
 * adding nothing.
 */
package app.topic.details

import androidx.compose.runtime.Composable
import app.message.model.SortOrder
import app.message.model.TopicModels.TopicItem

@Composable
fun TopicActionsContent(
    item: TopicItem,
    onClick: () -> Unit,
    onSort: (SortOrder) -> Unit,
) {
    replyTo(item, onClick, onSort)
}
