package app.ui.handlers

import android.view.View
import app.imageloader.TopicDetailAdapter

/**
 * A tap on the topic's image opens it through the adapter's image callback; topicId holds the
 * image file's URL and is null when the topic has no image, and then the tap does nothing.
 */
class TopicImageClickListener(private val topicId: String?, private val adapter: TopicDetailAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        topicId?.let { adapter.onImageClickListener.onResult(it) }
    }
}
