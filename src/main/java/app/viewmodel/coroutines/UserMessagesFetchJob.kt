/*
 * Loads one page of a user's messages around a paging cursor and turns them into list items
 * flagged with blocked-author state. The paging direction and the sort order together pick the
 * server's page direction, and a page loaded upward is reversed before it is returned. The cursor
 * message is looked up among the items already in messagesFlow. Errors are not caught here and
 * propagate to the caller.
 */
package app.viewmodel.coroutines

import app.graphql2.ListMessagesQuery
import app.image.ListItem
import app.model.input.MessageScope
import app.model.input.MessageSortOrder
import app.model.input.PageDirection
import app.network.ApiCallCoroutine
import androidx.paging.cache.MessagesPaging.MessagesPagingParams
import androidx.paging.cache.MessagesPaging.MessagesPagingParams.MessagesPagingDirection
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.viewmodels.UserMessagesViewModel

/**
 * Fetch user messages from the server.
 */
suspend fun UserMessagesFetchJob(
    it: MessagesPagingParams?,
    userId: String?,
    model: UserMessagesViewModel,
    sortOrder: MessageSortOrder
): List<ListItem> {
    val direction: MessagesPagingDirection? = it?.direction

    // check userId is null or not
    if (userId == null) {
        return emptyList()
    }

    // Null paging params or a null direction count as not above.
    val isAbove = direction == MessagesPagingDirection.ABOVE
    // A null cursor leaves the argument absent. The paging key names the cursor message by id; the
    // query takes its id and insertedAt, read from the loaded items.
    val cursorMessage = it?.cursor?.let { id ->
        model.messagesFlow.value.firstNotNullOfOrNull { item -> (item as? ListItem.MessageItem)?.message?.takeIf { m -> m.id == id } }
    }
    // An id not found among the loaded message items leaves the cursor absent, so the query runs
    // without one.
    val cursor = Optional.presentIfNotNull(cursorMessage?.let { m -> app.model.input.MessagesCursor(m.id, m.insertedAt) })
    // For example, INSERTED_AT_DESC loading below asks for AFTER and loading above asks for
    // BEFORE. INSERTED_AT_ASC swaps the two, and any other order falls back to BEFORE.
    val pageDir = if (sortOrder == MessageSortOrder.INSERTED_AT_DESC && !isAbove) {
        PageDirection.AFTER
    } else if (sortOrder == MessageSortOrder.INSERTED_AT_DESC && isAbove) {
        PageDirection.BEFORE
    } else if (sortOrder == MessageSortOrder.INSERTED_AT_ASC && !isAbove) {
        PageDirection.BEFORE
    } else if(sortOrder == MessageSortOrder.INSERTED_AT_ASC && isAbove) {
        PageDirection.AFTER
    } else {
        PageDirection.BEFORE
    }
    val size = model.pagingConfig.pageSize

    //then we perform a query on userId, using according cursor.
    val query: ListMessagesQuery =
        ListMessagesQuery(
            cursor = cursor,
            direction = pageDir,
            scopedId = userId,
            type = MessageScope.USER,
            size = size
        )
    val apolloResponse = withContext(
        context = Dispatchers.IO,
        block = ApiCallCoroutine(query, FetchPolicy.NetworkOnly)
    )
    if (apolloResponse.hasErrors()) {
        throw ApolloException(apolloResponse.errors.orEmpty().first().message)
    }
    val messages = apolloResponse.data?.listMessages!!
        .mapNotNull { item -> item?.message }


    val listItems = messages.map {
        // A message without an author id counts as not blocked. For replies, the live reply's
        // author is checked, and otherwise the deleted reply's author id, which may be null, is
        // passed on.
        val isAuthorBlocked = it.user?.id?.let { userId -> model.reportRepository.isUserBlocked(userId) } ?: false
        val isReplyAuthorBlocked = if (it.replyTo?.reply != null) {
            val userId = it.replyTo?.reply?.user?.id
            model.reportRepository.isUserBlocked(userId)
        } else {
            model.reportRepository.isUserBlocked(it.replyTo?.deletedReply?.user?.id)
        }
        // The index is the message's position in the fetched page, taken before any reversal.
        val index = messages.indexOf(it)
        ListItem.MessageItem(isAuthorBlocked, isReplyAuthorBlocked, it, index)
    }

    val listItemsReversed = listItems.toMutableList()
    if (isAbove) listItemsReversed.reverse()

    return listItemsReversed
}
