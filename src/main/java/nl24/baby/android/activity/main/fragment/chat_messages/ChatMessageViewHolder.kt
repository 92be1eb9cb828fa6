/*
 * Holds the inflated ChatMessageBinding for one RecyclerView row; the public constructor inflates
 * it into the parent without attaching, since RecyclerView attaches rows itself.
 */
package nl24.baby.android.activity.main.fragment.chat_messages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatMessageBinding

class ChatMessageViewHolder private constructor(val binding: ChatMessageBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        ChatMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
