/*
 * Holds the data-binding view for one chat conversation row together with the
 * ChatConversationsFactory callback. A secondary constructor inflates the row layout from the
 * parent ViewGroup, so callers need only the parent and the callback.
 */
package nl24.baby.android.activity.main.fragment.chat_conversations

import app.adapters.ChatConversationsFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatConversationBinding

class ChatConversationViewHolder(
    val binding: ChatConversationBinding,
    val callback: ChatConversationsFactory.Callback,
) : RecyclerView.ViewHolder(binding.getRoot()) { // the row's root view (the binding's own `root` field is the inner row)
    constructor(parent: ViewGroup, callback: ChatConversationsFactory.Callback) : this(
        parent.inflate(),
        callback,
    )

    companion object {
        private fun ViewGroup.inflate(): ChatConversationBinding {
            // The parent is passed so its layout params apply, and attachToRoot is false because
            // RecyclerView adds the row view itself.
            return ChatConversationBinding.inflate(LayoutInflater.from(context), this, false)
        }
    }
}
