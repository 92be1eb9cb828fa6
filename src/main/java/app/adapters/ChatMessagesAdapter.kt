/*
 * Shows a paged chat. getItemViewType sorts each item into MESSAGE or TEXT, onCreateViewHolder
 * builds the holder for that type, and onBindViewHolder casts the holder back according to the
 * item's class. ChatMessage items use DateHeaderViewHolder. ChatMessage2 and DateSeparator items
 * share ChatMessageViewHolder, and a separator is bound as a ChatMessage2 built from its text.
 * messageListener is read at each long press, so it can be set after a row is bound.
 */
package app.adapters

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessageState
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessageViewHolder
import nl24.baby.android.activity.main.fragment.chat_messages.DateHeaderViewHolder

/**
 * The chat's paging adapter (ChatMessagesFragment): a message row (ChatMessageBaseBinding's message item; a long
 * press asks to delete it) or a text row for the date separators (ChatMessageBinding's text item).
 */
class ChatMessagesAdapter(diffCallback: DiffUtil.ItemCallback<ChatMessageState>) :
    PagingDataAdapter<ChatMessageState, RecyclerView.ViewHolder>(diffCallback) {

    /** What a long press on a message reports to. */
    interface ChatMessageListener {
        fun onMessageLongClick(message: ChatMessageState.ChatMessage)
    }

    var messageListener: ChatMessageListener? = null

    /**
     * A null item, which is a placeholder not yet loaded, gets TEXT, and onBindViewHolder leaves
     * its row unbound.
     */
    override fun getItemViewType(position: Int) = if (getItem(position) is ChatMessageState.ChatMessage) MESSAGE else TEXT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == MESSAGE) DateHeaderViewHolder(parent) else ChatMessageViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ChatMessageState.ChatMessage -> (holder as DateHeaderViewHolder).binding.run {
                setMessageItem(item)
                // Returning true consumes the long press even when no listener is set.
                root.setOnLongClickListener { messageListener?.onMessageLongClick(item); true }
                executePendingBindings()
            }
            is ChatMessageState.ChatMessage2 -> (holder as ChatMessageViewHolder).binding.run {
                setMessage(item)
                executePendingBindings()
            }
            is ChatMessageState.DateSeparator -> (holder as ChatMessageViewHolder).binding.run {
                setMessage(ChatMessageState.ChatMessage2(item.text))
                executePendingBindings()
            }
            null -> Unit
        }
    }

    private companion object {
        /**
         * These numbers must stay paired with the holder classes, both in onCreateViewHolder and
         * in the casts in onBindViewHolder.
         */
        const val MESSAGE = 0
        const val TEXT = 1
    }
}
