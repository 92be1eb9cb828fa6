/*
 * Shows a paged list of group topics in a RecyclerView, each row drawn with Compose inside its own
 * ComposeView. getItemViewType tags each item as header or topic, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder fills that holder's ComposeView and sends taps to
 * listener. Group items become a DropDownSelector header. Topic items become TopicContent with a
 * subtitle built from the time-ago text and the reply count.
 */
package nl24.baby.android.activity.main.fragment.my_group_topics

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads2.formatTimeAgo
import app.composables.DropDownSelector
import app.graphql.adapter4.BabyTopic
import app.theme.AppTheme
import nl24.baby.android.R

/**
 * The DiffUtil callback comes from the caller, so how old and new items are matched on refresh is
 * decided outside this class.
 */
class MySyneVanAdapter(
    callback: DiffUtil.ItemCallback<ListItem>,
) : PagingDataAdapter<ListItem, RecyclerView.ViewHolder>(callback) {

    interface Listener {
        fun onTopicClick(topic: BabyTopic)
        fun onSelectedGroupClick()
    }

    /**
     * The click lambdas read this property when a tap happens, not when the row is bound, so
     * setting it later also reaches rows already on screen. While it is null, taps do nothing.
     */
    var listener: Listener? = null

    /**
     * Type 0 is the group header and every other item gets type 1. onCreateViewHolder relies on
     * the same two numbers, so both places must change together.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ListItem.GroupItem -> 0
        else -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is TopicViewHolder -> {
            // The item is fetched again by position, and only the holder's class decides which
            // cast is made here.
            val item = getItem(position) as ListItem.TopicItem
            val onClick: () -> Unit = { listener?.onTopicClick(item.topic) }
            // The stored count of replies picks the plural form and is shown.
            val subtitle = String.format(
                "%s, %s",
                holder.itemView.context.formatTimeAgo(
                    timeAgo = item.state
                ),
                holder.itemView.context.resources.getQuantityString(
                    R.plurals.amount_of_replies,
                    item.topic.messageCount,
                    item.topic.messageCount
                )
            )
            // setContent replaces whatever a recycled holder showed before, so each bind draws
            // only the current item.
            holder.composeView.setContent {
                TopicContent(
                    onClick = onClick,
                    topic = item,
                    subtitle = subtitle
                )
            }
        }

        is SelectedGroupViewHolder -> {
            val item = getItem(position) as ListItem.GroupItem
            holder.composeView.setContent {
                // The header's isSelected comes straight from the GroupItem, which the view model
                // fills from its refresh flag.
                AppTheme.ApplyTheme {
                    DropDownSelector(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp),
                        title = item.name,
                        isSelected = item.isSelected,
                        onClick = {
                            listener?.onSelectedGroupClick()
                        }
                    )
                }
            }
        }

        else -> {}
    }

    /**
     * viewType 0 gives a header holder, and any other value gives a topic holder. Each holder gets
     * a new ComposeView built from the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> SelectedGroupViewHolder(ComposeView(parent.context))
        else -> TopicViewHolder(ComposeView(parent.context))
    }

    class TopicViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)
    class SelectedGroupViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)

}
