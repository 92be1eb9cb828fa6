/*
 * Listens on a GraphQL subscription for messages added to the view model's conversation and merges
 * each one into the view model's message list, replacing any entry with the same id and appending
 * the new copy at the end.
 */
package nl24.baby.android.activity.main.fragment.chat_messages

import android.util.Log
import com.apollographql.apollo3.exception.ApolloException
import app.dispatch.SubscriptionCall
import kotlinx.coroutines.flow.FlowCollector
import app.graphql.operations2.ChatMessagesSubscription
import app.model.input.ChatMessageAddedInput
import response.OperationResponse

class ChatSubscriptionCoroutine(private val viewModel: ChatMessagesViewModel) {
    class IncomingMessageCollector(private val viewModel: ChatMessagesViewModel) : FlowCollector<OperationResponse<ChatMessagesSubscription.SubscriptionData>> {
        override suspend fun emit(response: OperationResponse<ChatMessagesSubscription.SubscriptionData>) {
            // Responses with no data or no added message are ignored.
            response.data?.chatMessageAdded?.let {
                // Works on a copy, starting empty when no list is set, and later assigns a new
                // list so observers see a change.
                val updated = (viewModel.messages.value ?: listOf()).toMutableList()
                // Replace any earlier copy of the same message
                updated.removeAll(SenderNamePredicate(it))

                val message = ChatMessageState.ChatMessage(
                    it.insertedAt,
                    it.id,
                    it.onChatMessage?.content,
                    it.userId == viewModel.me.tag,
                    ChatMessageState.MessageStatus.SENT
                )

                // Appended last, so a resent message moves to the end of the list.
                updated.add(message)

                viewModel.isSending.value = false
                viewModel.messages.value = updated

                if (!message.incoming) {
                    viewModel.markAsReadCurrentMessage()
                }
            }
        }
    }

    suspend fun run() {
        try {
            SubscriptionCall(
                viewModel.subscriptionClient,
                ChatMessagesSubscription(
                    ChatMessageAddedInput(viewModel.conversationKey.conversationId)
                )
            )
                .toFlow()
                .collect(IncomingMessageCollector(viewModel))
        } catch (e: ApolloException) {
            // Only ApolloException is caught, so run then returns normally, while other exceptions
            // still reach the caller.
            Log.e("MESSAGE", "error in apollo websocket subscription")
        }
    }
}
