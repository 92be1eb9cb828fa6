package app.mytopics

import androidx.recyclerview.widget.DiffUtil
import app.forum.TopicItem
import nl24.baby.android.activity.main.fragment.forum.ForumAdapter

/**
 * The "My topics" list adapter: the same topic rows as the forum list (ForumAdapter), under the
 * name the injector gives it.
 */
class ChatModelFactory(diffCallback: DiffUtil.ItemCallback<TopicItem>) : ForumAdapter(diffCallback) {
    companion object {
        @JvmField
        val DEFAULT: DiffUtil.ItemCallback<TopicItem> = ForumAdapter.ITEM_CALLBACK
    }
}
