/*
 * Two unrelated click handlers: one reports a diary entry's view count to the profile holder's
 * listener, the other asks a topic message holder's interaction listener to toggle that message.
 */
package app.ui.handlers

import android.view.View
import app.graphql.adapter4.Message
import app.imageloader.TopicDetailAdapter
import nl24.baby.android.activity.main.fragment.profile.ProfileActionHolder
import nl24.baby.android.activity.main.fragment.profile.ProfileFeedItem

class ProfileEntryViewsClickListener(
    private val holder: ProfileActionHolder,
    private val entry: ProfileFeedItem.DiaryItem,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A null views count is passed on as 0.
        holder.clickListener?.onViewsClick(entry.views ?: 0)
    }
}

class TopicMessageClickListener(
    private val holder: TopicDetailAdapter.MessageViewHolder,
    private val message: Message,
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.interactionListener.toggleEntry(message)
    }
}
