/*
 * On each scroll, finds the last fully visible message item and moves the view model's topic
 * timestamp to that message's id and insertion time when it is newer.
 */
package topicdetail

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.ListItem
import nl24.baby.android.activity.main.fragment.topic_detail.DeprecatedTopicDetailFragment

class ScrollChangeListener(
  val fragment: DeprecatedTopicDetailFragment,
) : View.OnScrollChangeListener {
  override fun onScrollChange(
    view: View,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int,
  ) = fragment.run {
    val layoutManager = binding?.messageList?.run { this.layoutManager as? LinearLayoutManager }
    
    val lastVisiblePos = layoutManager?.run { findLastCompletelyVisibleItemPosition() }
    
    // With no layout manager or no fully visible row, the position is -1, so getOrNull returns
    // null and nothing changes.
    val item = adapter.value.snapshot().items
      .getOrNull(lastVisiblePos ?: -1) as? ListItem.MessageItem
    
    if (item != null) {
      val pair = topicViewModel.topicTimestamp
      // Nothing is recorded until the pair exists, and only a later insertedAt replaces it.
      if (pair != null) {
        val lastInsertedAt = pair.second
        if (lastInsertedAt == null || lastInsertedAt < item.message.insertedAt)
          topicViewModel.topicTimestamp = item.message.id to item.message.insertedAt
      }
    }
  }
}
