/*
 * Holds a data-bound RecyclerView row; the public constructor inflates item_chat_message from the
 * parent into a ChatMessageBaseBinding without attaching it, leaving that to the RecyclerView.
 */
package nl24.baby.android.activity.main.fragment.chat_messages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatMessageBaseBinding
import nl24.baby.android.R

class DateHeaderViewHolder private constructor(val binding: ChatMessageBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_chat_message, parent, false)
    )
}
