/*
 * Wraps a data-bound chat row for a RecyclerView; the public constructor inflates the view from
 * its parent and keeps the listener alongside the binding for later use.
 */
package nl24.baby.android.activity.main.fragment.chat_messages

import app.adapters.ChatMessagesAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatMessageBinding
import nl24.baby.android.R

class ChatMessageViewHolder2 private constructor(
    val binding: ChatMessageBinding,
    val listener: ChatMessagesAdapter.ChatMessageListener,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates item_chat_date_separator with attachToRoot false, so the RecyclerView adds the view
     * itself.
     */
    constructor(parent: ViewGroup, listener: ChatMessagesAdapter.ChatMessageListener) : this(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_chat_date_separator, parent, false),
        listener
    )
}
