/*
 * Click handlers for a profile diary entry's comment count, a topic message's edit action and a
 * diary tag choice in the tag adapter. Each hands its bound item to a listener reached through the
 * holder or adapter it was built with.
 */
package app.ui.handlers

import android.view.View
import app.diary.graphql2.DiaryGetTagsQuery
import app.graphql.adapter4.Message
import app.imageloader.TopicDetailAdapter
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag.BraveVanTagAdapter
import nl24.baby.android.activity.main.fragment.profile.ProfileActionHolder
import nl24.baby.android.activity.main.fragment.profile.ProfileFeedItem

class ProfileEntryOpenClickListener(
    private val holder: ProfileActionHolder,
    private val entry: ProfileFeedItem.DiaryItem,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A null comment count is passed on as 0.
        holder.clickListener?.onCommentsClick(entry.comments ?: 0)
    }
}

class TopicEntryClickListener(
    private val holder: TopicDetailAdapter.MessageViewHolder,
    private val message: Message,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // interactionListener is called without a null check, unlike the profile holder's
        // listeners.
        holder.interactionListener.editEntry(message)
    }
}

class SelectDiaryTagClickListener(
    private val adapter: BraveVanTagAdapter,
    private val tag: DiaryGetTagsQuery.DiaryTag,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Does nothing while the adapter has no listener.
        adapter.listener?.onTagSelected(tag)
    }
}
