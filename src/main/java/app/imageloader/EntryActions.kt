package app.imageloader

import androidx.recyclerview.widget.RecyclerView
import app.graphql.adapter4.Message

/**
 * Actions on one entry; moves also take the row index.
 */
interface EntryActions {
    fun copyLinkText(id: String?)
    fun editEntry(entry: Message)
    fun deleteEntry(entry: Message)
    fun moveEntry(entry: Message, index: Int)
    fun openLink(id: String?)
    fun moveEntryTo(entry: Message, index: Int)
    fun toggleEntry(entry: Message)

    // The message list's buttons and the topic header's (TopicDetailAdapter; holder is its MessageViewHolder or TopicViewHolder). A screen that doesn't act on them, as
    // the user's own messages list, keeps these empty defaults.
    fun onEntryActionRequested(holder: RecyclerView.ViewHolder, entry: Message) {}
    fun onShare(holder: RecyclerView.ViewHolder, entry: Message) {}
    fun onReply(holder: RecyclerView.ViewHolder, entry: Message) {}
    fun onFollowRequested(holder: RecyclerView.ViewHolder, entry: Message) {}
    fun onEntryClick(holder: RecyclerView.ViewHolder, entry: Message) {}
    fun onTopicLike(holder: RecyclerView.ViewHolder) {}
    fun onTopicHelp() {}
    fun onTopicFollow(holder: RecyclerView.ViewHolder) {}
    fun onTopicShare() {}
    fun onTopicReply() {}
    fun onTopicUserClick() {}
}
