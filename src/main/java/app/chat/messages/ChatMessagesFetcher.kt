/*
 * Loads one page of chat messages for a conversation and returns the cursor for the next page
 * paired with that page's messages. The page size comes from the view model's paging config, and
 * the query runs on the IO dispatcher with NetworkOnly, so cached results are not used. A null
 * conversation id returns a null cursor and an empty list without any request. Loading the first
 * page (null cursor) also asks the view model to mark the current message read.
 */
package app.chat.messages

import app.graphql.operations2.ReadChatMessagesQuery
import app.model.input.ChatMessagesCursor
import app.model.input.ChatMessagesInput
import app.network.ApiCallCoroutine
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessagesViewModel

class ChatMessagesFetcher(private val conversationId: String?, private val viewModel: ChatMessagesViewModel) {
    suspend fun fetch(cursor: ChatMessagesCursor?): Pair<ChatMessagesCursor?, List<ReadChatMessagesQuery.ChatMessage>> {
        var returnList: List<ReadChatMessagesQuery.ChatMessage> = emptyList()
        var retCursor: ChatMessagesCursor? = null

        conversationId?.let {
            val pageSize = viewModel.pagingConfig.pageSize
            val input = ChatMessagesInput(
                conversationId, if (cursor != null) T.W_2.b_2(cursor) else T.W_2.a_2, pageSize
            )
            val content = ReadChatMessagesQuery(input)
            val response = withContext(Dispatchers.IO,
                ApiCallCoroutine(content, FetchPolicy.NetworkOnly))
            // A response with errors throws ApolloException carrying the first error's message, so
            // callers of fetch must handle it.
            if (response.hasErrors()) {
                throw ApolloException((response.errors ?: emptyList()).first().message)
            }

            // Null entries are dropped, and a missing data field gives an empty list.
            returnList = response.data?.chatMessages
                ?.filterNotNull() ?: emptyList()

            // With pageSize 20 and 20 messages returned, the cursor built from the last message's
            // id and insertedAt is returned. With 13 messages, retCursor stays null, which signals
            // that no further page follows.
            val newerCursor = returnList.lastOrNull()?.let {
                ChatMessagesCursor(it.id, it.insertedAt)
            }

            // A full page means there may be more messages to load
            newerCursor?.let { c ->
                if (returnList.size == pageSize) {
                    retCursor = c
                }
            }

            if (cursor == null) {
                viewModel.markAsReadCurrentMessage()
            }
        }
        return Pair(retCursor, returnList)
    }
}
