/*
 * Fetches one chat conversation and stores it in the view model's selectedMessage. The query runs
 * on the IO dispatcher with NetworkOnly, so cached data is not used. GraphQL errors are turned
 * into an ApolloException and caught along with network failures, and in those cases
 * selectedMessage keeps its previous value.
 */
package app.chat.messages

import app.graphql.operations2.ReadChatConversationQuery
import app.model.input.ChatConversationInput
import app.network.ApiCallCoroutine
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessagesViewModel

class ConversationFetcher(private val conversationId: String, private val viewModel: ChatMessagesViewModel) {

    suspend fun fetchConversation() {
        try {
            val input = ChatConversationInput(
                T.W_2.b_2(conversationId)
            )
            val content = ReadChatConversationQuery(input)
            val response = withContext(
                Dispatchers.IO,
                ApiCallCoroutine(
                    content,
                    FetchPolicy.NetworkOnly
                )
            )
            if (response.hasErrors()) {
                throw ApolloException((response.errors ?: emptyList()).first().message)
            } else {
                // A response with no data or no conversation sets selectedMessage to null instead
                // of leaving it unchanged.
                viewModel.selectedMessage.value = response.data?.chatConversation?.conversation
            }
        } catch(e: ApolloException) {
            // Errors are ignored
        }
    }
}
