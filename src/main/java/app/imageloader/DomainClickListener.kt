/*
 * Opens the link for the id of the message this entry replies to, and does nothing when there is
 * no such reply.
 */
package app.imageloader

import android.view.View
import app.graphql.adapter4.Message

class DomainClickListener(
    private val owner: TopicDetailAdapter.MessageViewHolder,
    private val entry: Message
) : View.OnClickListener {
    override fun onClick(v: View) {
        val actions = owner.interactionListener
        val topicId = entry.replyTo?.reply?.id ?: return
        actions.openLink(topicId)
    }
}
