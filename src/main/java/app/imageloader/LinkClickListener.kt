/*
 * Copies link text for the author of the message this entry replies to.
 */
package app.imageloader

import android.view.View
import app.graphql.adapter4.Message

class LinkClickListener(
    private val owner: TopicDetailAdapter.MessageViewHolder,
    private val entry: Message
) : View.OnClickListener {
    override fun onClick(v: View) {
        val actions = owner.interactionListener
        val replyInfo = entry.replyTo
        val reply = replyInfo?.reply
        // Falls back to the deleted reply's author when the reply or its user id is missing, so
        // copyLinkText may get null.
        val userId = reply?.user?.id
            ?: (if (replyInfo != null) replyInfo.deletedReply?.user?.id else null)
        actions.copyLinkText(userId)
    }
}
