/*
 * Matches chat messages whose id equals the given message's id, for use in filtering calls.
 */
package nl24.baby.android.activity.main.fragment.chat_messages

class SenderIdPredicate(val message: ChatMessageState.ChatMessage) : (ChatMessageState.ChatMessage) -> Boolean {
    override fun invoke(chatMessage: ChatMessageState.ChatMessage) = chatMessage.id == message.id
}
