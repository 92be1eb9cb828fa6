/*
 * Predicate that matches list entries of type ChatConversation whose id equals the given
 * conversation's id; entries of any other type never match.
 */
package nl24.baby.android.activity.main.fragment.chat_conversations

import app.graphql.adapter4.Conversation

class ConversationFilter(private val conversationKey: Conversation) : (ChatConversationUiModel) -> Boolean  {
    override fun invoke(chatMessage: ChatConversationUiModel): Boolean {
        return (chatMessage as? ChatConversationUiModel.ChatConversation)?.id == conversationKey.id
    }
}
