/*
 * Models the two kinds of list rows, a group row and a topic row, and supplies the DiffUtil
 * callback the list uses to match old rows to new ones and to decide which matched rows need
 * rebinding.
 */
package nl24.baby.android.activity.main.fragment.my_group_topics

import androidx.recyclerview.widget.DiffUtil
import app.ads2.TimeAgo
import app.graphql.adapter4.BabyTopic

sealed class ListItem {
    companion object {
        val diffCallback =
            object : DiffUtil.ItemCallback<ListItem>() {
                // Runs only for pairs that areItemsTheSame already matched, so the group id is not
                // compared again here, and a pair of different kinds yields false.
                override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
                    if (oldItem is GroupItem && newItem is GroupItem) {
                        oldItem.name == newItem.name && oldItem.isSelected == newItem.isSelected
                    } else if (oldItem is TopicItem && newItem is TopicItem) {
                        // state is compared too, so a change in state alone rebinds the row.
                        oldItem.topic == newItem.topic && oldItem.isSelected == newItem.isSelected &&
                            oldItem.state == newItem.state
                    } else {
                        false
                    }

                // Identity is the group id for group rows and the topic id for topic rows. A group
                // row and a topic row never match, so swapping one kind for the other is treated
                // as a removal plus an insertion.
                override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
                    if (oldItem is GroupItem && newItem is GroupItem) {
                        oldItem.id == newItem.id
                    } else if (oldItem is TopicItem && newItem is TopicItem) {
                        oldItem.topic.id == newItem.topic.id
                    } else {
                        false
                    }


            }
    }

    class GroupItem(val id: String, val name: String, val isSelected: Boolean) : ListItem()
    class TopicItem(val topic: BabyTopic, val isSelected: Boolean, val state: TimeAgo) : ListItem()
}
