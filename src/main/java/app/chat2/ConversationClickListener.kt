/*
 * Forwards a click on a conversation row to the holder's callback, passing the conversation
 * captured at construction.
 */
package app.chat2

import android.view.View
import nl24.baby.android.activity.main.fragment.chat_conversations.ChatConversationUiModel
import nl24.baby.android.activity.main.fragment.chat_conversations.ChatConversationViewHolder

class ConversationClickListener(
    private val holder: ChatConversationViewHolder,
    private val conversation: ChatConversationUiModel.ChatConversation
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing happens when the holder has no callback set.
        holder.callback?.onConversationClick(conversation)
    }
}
