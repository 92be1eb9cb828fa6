/*
 * Defines the two kinds of row in a group's list, a header holding the group and its expanded
 * state and one row per topic entry, plus a DiffUtil callback that matches rows by kind and id and
 * marks a header whose only change is its expanded flag.
 */
package nl24.baby.android.activity.main.fragment.group

import androidx.recyclerview.widget.DiffUtil
import app.group.topics.SyneVanQuery
import app.graphql2.ReadGroupQuery

sealed class GroupListItem {
    class GroupHeaderItem(val group: ReadGroupQuery.Group, val expanded: Boolean) : GroupListItem()
    class TopicItem(val topic: SyneVanQuery.Entry) : GroupListItem()
    /** The topic row under the name UpdateLastSeenJob uses. */
    typealias Topic = TopicItem

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<GroupListItem>() {
            override fun areItemsTheSame(oldItem: GroupListItem, newItem: GroupListItem): Boolean {
                return if (oldItem is GroupHeaderItem && newItem is GroupHeaderItem) {
                    // Rows match only when both are the same kind and share an id, so a header
                    // never matches a topic row.
                    oldItem.group.id == newItem.group.id
                } else if (oldItem is TopicItem && newItem is TopicItem) {
                    oldItem.topic.id == newItem.topic.id
                } else false
            }

            override fun areContentsTheSame(oldItem: GroupListItem, newItem: GroupListItem): Boolean {
                return if (oldItem is GroupHeaderItem && newItem is GroupHeaderItem) {
                    oldItem.group == newItem.group && oldItem.expanded == newItem.expanded
                } else if (oldItem is TopicItem && newItem is TopicItem) {
                    oldItem.topic == newItem.topic
                } else true
            }

            override fun getChangePayload(oldItem: GroupListItem, newItem: GroupListItem): Any? {
                if (oldItem is GroupHeaderItem && newItem is GroupHeaderItem) {
                    // A header with equal group data whose expanded flag flipped, for example
                    // false to true, gets this payload; any other change returns null, so the row
                    // is bound again in full.
                    if (oldItem.group == newItem.group && oldItem.expanded != newItem.expanded)
                        return "EXPANSION_PAYLOAD"
                }
                return null
            }
        }
    }
}
