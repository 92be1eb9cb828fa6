/*
 * Immutable snapshot of the topic details screen that is replaced through copy, as
 * ToggleSortingReference does for sorting. The defaults describe a fresh screen: no topic yet,
 * nothing loading or failed, descending order, and paging that assumes a next page but no previous
 * one.
 */
package app.topic.details

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import app.message.model.Message.NewMessage
import app.message.model.MessageDetails
import app.message.model.SortOrder

@Immutable
@Stable
data class TopicDetailsState(
    val isLoading: Boolean = false,
    val newMessage: NewMessage = NewMessage(),
    val isNewMessagePosting: Boolean = false,
    val unreadMessage: Boolean = false,
    val topic: MessageDetails? = null,
    val sorting: SortOrder = SortOrder.DESCENDING,
    val hasPreviousPage: Boolean = false,
    val loadingPreviousPage: Boolean = false,
    val errorLoadingPreviousPage: Boolean = false,
    val hasNextPage: Boolean = true,
    val loadingNextPage: Boolean = false,
    val errorLoadingNextPage: Boolean = false,
    val isTopicLoadingError: Boolean = false,
    val isError: Boolean = false,
)
