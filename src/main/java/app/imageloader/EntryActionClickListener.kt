/*
 * On click, asks the message holder's interaction listener to delete the bound entry.
 */
package app.imageloader

import android.view.View
import app.graphql.adapter4.Message

class EntryActionClickListener(
    private val owner: TopicDetailAdapter.MessageViewHolder,
    private val entry: Message
) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.interactionListener.deleteEntry(entry)
    }
}
