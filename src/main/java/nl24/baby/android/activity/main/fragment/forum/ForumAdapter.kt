/*
 * Shows paged forum topics in a RecyclerView in which each row is a ComposeView whose content is
 * set again on every bind. Paged TopicItems arrive through PagingDataAdapter. The diff callback
 * treats rows with the same topic id as one row and redraws a row when its item no longer equals
 * the new one. A tap passes the topic id to whatever listener is set at that moment.
 */
package nl24.baby.android.activity.main.fragment.forum

import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads2.formatTimeAgo
import app.composables.CommunityTopicListItem
import app.forum.TopicItem
import app.model.input.TopicStatus
import nl24.baby.android.R
import app.theme.AppTheme

/**
 * Callers may pass their own diff rules, and ITEM_CALLBACK is used when they don't.
 */
open class ForumAdapter(diffCallback: DiffUtil.ItemCallback<TopicItem> = ITEM_CALLBACK) : PagingDataAdapter<TopicItem, ForumAdapter.ViewHolder>(diffCallback) {
  var onItemClickListener: OnItemClickListener? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val context = parent.context
    // One fresh ComposeView per holder. Its content is filled only in onBindViewHolder.
    val composeView = ComposeView(context)
    return ViewHolder(composeView)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val topic = getItem(position)
    // getItem can give null for a row that is not loaded yet. No setContent call is made then, so
    // the view keeps whatever it showed before.
    if (topic != null) {
      val message = holder.itemView.context.formatTimeAgo(topic.timeAgo)
      // The stored count of replies picks the plural form and fills the number.
      val msgCount = topic.topic.messageCount
      val resources = holder.itemView.context.resources
      val quantityString = resources
        .getQuantityString(
          R.plurals.communityCommentCount,
          msgCount,
          msgCount
        )
      // Joins the time text and the comment count with a comma and a space, so "A" and "B" become
      // "A, B".
      val formatted = String.format("%s, %s", message, quantityString)
      holder.composeView.setContent {
        AppTheme {
          // The listener is read at click time, so one set after binding still applies. The chip
          // shows the topic's own tag, if it has one.
          CommunityTopicListItem(
            modifier = Modifier
              .fillMaxWidth()
              .clickable { onItemClickListener?.onItemClick(topic.topic.id) },
            body = topic.topic.name,
            title = formatted,
            showIndicator = false,
            showLeadingIcon = topic.topic.isSticky,
            showTrailingIcon = topic.topic.status == TopicStatus.CLOSED,
            isPlaceholder = topic.isBlocked,
            chipLabel = topic.topic.tag?.name
          )
        }
      }
    }
  }

  inner class ViewHolder(
    val composeView: ComposeView
  ) : RecyclerView.ViewHolder(composeView)

  interface OnItemClickListener {
    fun onItemClick(topicId: String)
  }

  companion object {
    @JvmField val ITEM_CALLBACK = object : DiffUtil.ItemCallback<TopicItem>() {
      // Relies on TopicItem's equals, so a change in blocked state or time text also counts as
      // changed content.
      override fun areContentsTheSame(oldItem: TopicItem, newItem: TopicItem): Boolean {
        return oldItem == newItem
      }

      override fun areItemsTheSame(oldItem: TopicItem, newItem: TopicItem): Boolean {
        // A matching topic id marks the same row, so a row with edited content is updated in
        // place.
        return oldItem.topic.id == newItem.topic.id
      }
    }
  }
}
