/*
 * Sends a mutation that marks a chat conversation read, using the LastSeenChatConversationInput
 * given at construction. The mutation runs on the IO dispatcher with NetworkOnly, and its response
 * data is not read.
 */
package app.chat.messages

import app.chat.graphql.MarkChatAsReadMutation
import app.model.input.LastSeenChatConversationInput
import app.network.ApiCallCoroutine
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessagesViewModel

class MarkAsReadAction(
    private val input: LastSeenChatConversationInput,
    private val viewModel: ChatMessagesViewModel) {

    suspend fun markAsRead() {
        try {
            MarkChatAsReadMutation(input).let {
                val response = withContext(
                    Dispatchers.IO,
                    ApiCallCoroutine(
                        it,
                        FetchPolicy.NetworkOnly
                    )
                )
                // Response errors are thrown as ApolloException only to reach the catch below, so
                // a failed mark-as-read never reaches the caller.
                if (response.hasErrors()) {
                    throw ApolloException((response.errors ?: emptyList()).first().message)
                }
            }
        }
        catch (e: ApolloException) {
            // Errors are ignored
        }
    }
}
