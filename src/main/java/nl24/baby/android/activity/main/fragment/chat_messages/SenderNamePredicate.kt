/*
 * Matches stored chat messages whose id equals the incoming subscription message's id; removeAll
 * uses it to drop earlier copies.
 */
package nl24.baby.android.activity.main.fragment.chat_messages

import app.graphql.operations2.ChatMessagesSubscription

class SenderNamePredicate(val incoming: ChatMessagesSubscription.ChatMessageAdded) : (ChatMessageState.ChatMessage) -> Boolean {
    override fun invoke(chatMessage: ChatMessageState.ChatMessage) = chatMessage.id == incoming.id
}
