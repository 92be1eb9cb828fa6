/*
 * Sends the file of the entry's first image to the holder's image click listener; nothing happens
 * without an image or file.
 */
package app.imageloader

import android.view.View
import app.graphql.adapter4.Message

class FirstLinkClickListener(
    private val owner: TopicDetailAdapter.MessageViewHolder,
    private val entry: Message
) : View.OnClickListener {
    override fun onClick(v: View) {
        val firstFile = entry.images?.firstOrNull()?.file ?: return
        owner.imageClickListener.onResult(firstFile)
    }
}
