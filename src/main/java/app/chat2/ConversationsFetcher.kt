/*
 * Loads one page of chat conversations from the network, never the cache, and turns it into UI
 * models plus the cursor for the next page. The cursor is built from the last conversation's id
 * and its last message time, and is null once a short page marks the end.
 */
package app.chat2

import app.chat.graphql.ReadChatConversationsQuery
import app.model.input.ChatConversationsCursor
import app.model.input.ChatConversationsInput
import app.network.ApolloHolder.apolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.activity.main.fragment.chat_conversations.ChatConversationUiModel
import nl24.baby.android.activity.main.fragment.chat_conversations.ChatConversationsViewModel

suspend inline fun ChatConversationsViewModel.fetchConversations(
    cursor: ChatConversationsCursor?
): Pair<ChatConversationsCursor?, List<ChatConversationUiModel.ChatConversation>> {
    val input = ChatConversationsInput(
        cursor = cursor?.let { Optional.Present(it) } ?: Optional.Absent,
        size = pagingConfig.pageSize
    )
    val query = ReadChatConversationsQuery(input)
    // Always fetched from the network, off the main thread
    val apolloResponse = withContext(Dispatchers.IO) {
        apolloClient.query(query).fetchPolicy(FetchPolicy.NetworkOnly).execute()
    }
    if (apolloResponse.hasErrors()) {
        // Only the first GraphQL error's message is thrown.
        throw ApolloException((apolloResponse.errors ?: emptyList()).first().message)
    }
    val data = apolloResponse.data
    val conversations = data?.chatConversations.orEmpty().filterNotNull()
    // No cursor is built if the last item lacks a conversation, a last message or that message's
    // insertedAt time.
    val nextCursor = conversations.lastOrNull()?.conversation?.let {
        it.lastMessage?.let { message ->
            message.insertedAt?.let { at -> ChatConversationsCursor(it.id, at) }
        }
    }?.takeIf {
        // With pageSize 20, a page of 20 items keeps the cursor, while 19 items give null.
        conversations.size == pagingConfig.pageSize
    }
    return nextCursor to conversations.map {
        it.conversation
    }.map { toChatConversation(it) }
}
