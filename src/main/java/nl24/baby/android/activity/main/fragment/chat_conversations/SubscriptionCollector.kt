/*
 * Turns each subscription response that carries a conversation update into a UI model and replaces
 * the matching entry in the view model's mediator. Responses without data or without an update are
 * ignored.
 */
package nl24.baby.android.activity.main.fragment.chat_conversations

import com.apollographql.apollo3.api.ApolloResponse
import app.chat.graphql.ChatConversationsSubscription
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionCollector<T>(private val viewModel: ChatConversationsViewModel) : FlowCollector<ApolloResponse<*>> {

    override suspend fun emit(value: ApolloResponse<*>) {

        // A null data value passes through the nullable cast; non-null data of any other type
        // would throw.
        val data = value.data as ChatConversationsSubscription.Data?

        data?.chatConversationUpdated?.let {

            val replacement = viewModel.toChatConversation(it.conversation)

            // If mediator is null, nothing is replaced.
            viewModel.mediator?.replaceEntry(ConversationFilter(it.conversation), replacement)
        }
    }
}
