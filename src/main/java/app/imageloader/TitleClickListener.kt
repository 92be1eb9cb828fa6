/*
 * Copies link text for the entry author's user id, which may be null.
 */
package app.imageloader

import android.view.View
import app.graphql.adapter4.Message

class TitleClickListener(
    private val owner: TopicDetailAdapter.MessageViewHolder,
    private val entry: Message
) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.interactionListener.copyLinkText(entry.user?.id)
    }
}
