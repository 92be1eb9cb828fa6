package nl24.baby.android.activity.main.fragment.chat_messages

import androidx.recyclerview.widget.DiffUtil
import java.time.ZonedDateTime

/**
 * The rows of a chat conversation as its view model pages them and its row layouts bind them: a message (mine or
 * the other user's, with the send status of a message of mine) or a date separator between messages.
 */
sealed class ChatMessageState {
    enum class MessageStatus { SENDING, SENT, FAILED }

    data class ChatMessage(
        val date: ZonedDateTime,
        val id: String,
        val content: String?,
        val isMe: Boolean = true,
        @JvmField val status: MessageStatus = MessageStatus.SENT,
    ) : ChatMessageState() {
        /** The text the row layouts show. */
        @JvmField val text: String? = content

        /** A message of the other user. */
        val incoming: Boolean get() = !isMe
    }

    /** A message row of the bubble layout (chat_message), which shows its text. */
    data class ChatMessage2(@JvmField val text: String?) : ChatMessageState()

    data class DateSeparator(@JvmField val text: String) : ChatMessageState()

    companion object {
        /** Rows are the same when they are the same message (by id) or the same date text. */
        @JvmField
        val DEFAULT: DiffUtil.ItemCallback<ChatMessageState> = object : DiffUtil.ItemCallback<ChatMessageState>() {
            override fun areItemsTheSame(oldItem: ChatMessageState, newItem: ChatMessageState): Boolean =
                if (oldItem is ChatMessage && newItem is ChatMessage) oldItem.id == newItem.id else oldItem == newItem

            override fun areContentsTheSame(oldItem: ChatMessageState, newItem: ChatMessageState): Boolean = oldItem == newItem
        }
    }
}
