package app.adapters

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.chat2.ConversationClickListener as RowClickListener
import nl24.baby.android.activity.main.fragment.chat_conversations.ChatConversationUiModel
import nl24.baby.android.activity.main.fragment.chat_conversations.ChatConversationViewHolder

/** The chat conversations list's paging adapter (ChatConversationsFragment): a row a conversation; a click opens it. */
class ChatConversationsFactory(diffCallback: DiffUtil.ItemCallback<ChatConversationUiModel>) :
    PagingDataAdapter<ChatConversationUiModel, ChatConversationViewHolder>(diffCallback) {

    /** What a conversation row reports its click to. */
    interface Callback {
        fun onConversationClick(conversation: ChatConversationUiModel.ChatConversation)
    }

    /** The screen's click handler (a lambda over the clicked conversation). */
    fun interface ConversationClickListener : Callback

    var listener: ConversationClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChatConversationViewHolder(parent, requireNotNull(listener))

    override fun onBindViewHolder(holder: ChatConversationViewHolder, position: Int) {
        val item = getItem(position) as? ChatConversationUiModel.ChatConversation ?: return
        holder.binding.setItem(item)
        holder.binding.root.setOnClickListener(RowClickListener(holder, item))
        holder.binding.executePendingBindings()
    }
}
