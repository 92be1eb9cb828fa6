/*
 * Defines the list row models for chat conversations and the DiffUtil callback that list adapters
 * use to compare them. Two items match only when both are ChatConversation with equal ids, and
 * their contents match only when all six fields are equal. Any other pair of subtypes fails both
 * checks, so such rows are always treated as new.
 */
package nl24.baby.android.activity.main.fragment.chat_conversations

import androidx.recyclerview.widget.DiffUtil
import app.image.ImageInfo

sealed class ChatConversationUiModel() {
    companion object {

        val itemDiffCallback = object :
            DiffUtil.ItemCallback<ChatConversationUiModel>() {

            override fun areItemsTheSame(
                oldItem: ChatConversationUiModel, newItem: ChatConversationUiModel,
            ): Boolean {
                return if (oldItem is ChatConversation && newItem is ChatConversation) {
                    // Two conversations whose ids are both null count as the same item, because ==
                    // on nullable strings treats null == null as true.
                    oldItem.id == newItem.id
                } else {
                    false
                }
            }

            override fun areContentsTheSame(
                oldItem: ChatConversationUiModel, newItem: ChatConversationUiModel,
            ): Boolean {
                return if (oldItem is ChatConversation && newItem is ChatConversation) {
                    // The image check relies on ImageInfo's own equals, so a change there alters
                    // when a row is redrawn.
                    oldItem.image == newItem.image
                            && oldItem.lastMessage == newItem.lastMessage
                            && oldItem.username == newItem.username
                            && oldItem.id == newItem.id
                            && oldItem.unread == newItem.unread
                            && oldItem.time == newItem.time
                } else {
                    false
                }
            }
        }
    }

    data class ChatConversation(
        val image: ImageInfo?,
        val id: String?,
        val lastMessage: String?,
        val username: String?,
        val unread: Boolean,
        val time: String?,
    ) : ChatConversationUiModel()
}
