/*
 * Moves the entry at its adapter position. It calls moveEntryTo when the entry has no like, and
 * moveEntry otherwise.
 */
package app.imageloader

import android.view.View
import app.graphql.adapter4.Message

class PositionClickListener(
    private val entry: Message,
    private val owner: TopicDetailAdapter.MessageViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val like = entry.like
        val actions = owner.interactionListener
        if (like == null) {
            actions.moveEntryTo(entry, position)
        } else {
            actions.moveEntry(entry, position)
        }
    }
}
