/*
 * Moves the entry at its position, calling moveEntry when flag is true and moveEntryTo when false;
 * the flag is fixed at construction.
 */
package app.imageloader

import android.view.View
import app.graphql.adapter4.Message

class ToggleClickListener(
    private val flag: Boolean,
    private val owner: TopicDetailAdapter.MessageViewHolder,
    private val entry: Message,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val actions = owner.interactionListener
        if (flag) {
            actions.moveEntry(entry, position)
        } else {
            actions.moveEntryTo(entry, position)
        }
    }
}
