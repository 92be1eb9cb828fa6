/*
 * Models the rows of one list as four kinds: a topic header with an optional bitmap, a sort-order
 * row, a message marked incoming or pinned with its position, and an ad. diffCallback lets
 * DiffUtil compare two lists: areItemsTheSame matches rows by kind and id, areContentsTheSame is
 * consulted only for matched rows, and getChangePayload is asked only when contents differ,
 * returning a string tag for a partial rebind or null for a full one.
 */
package app.image

import android.graphics.Bitmap
import androidx.recyclerview.widget.DiffUtil
import app.graphql.adapter4.Message
import app.graphql2.ReadTopicQuery
import app.model.input.MessageSortOrder
import ads.Ad

sealed class ListItem {

    class TopicItem(
        @JvmField
        val highlighted: Boolean,
        @JvmField
        val topic: ReadTopicQuery.Topic,
        @JvmField
        val bitmap: Bitmap?,
    ) : ListItem()

    class OrderItem(
        @JvmField
        val orderId: Int,
        @JvmField
        val order: MessageSortOrder,
    ) : ListItem()

    class MessageItem(
        @JvmField
        val incoming: Boolean,
        @JvmField
        val pinned: Boolean,
        @JvmField
        val message: Message,
        @JvmField
        val position: Int
    ) : ListItem()

    class AdItem(
        @JvmField
        val ad: Ad,
        @JvmField
        val promoted: Boolean
    ) : ListItem()

    companion object {
        @JvmField
        val diffCallback: DiffUtil.ItemCallback<ListItem> = object : DiffUtil.ItemCallback<ListItem>() {

            override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
                return if (oldItem is TopicItem && newItem is TopicItem) {
                    when {
                        // Follow changes are checked first, so a topic whose follower and like
                        // both changed gets only FOLLOW_PAYLOAD.
                        oldItem.topic.follower != newItem.topic.follower -> {
                            "FOLLOW_PAYLOAD"
                        }
                        oldItem.topic.like != newItem.topic.like -> {
                            "LIKE_PAYLOAD"
                        }
                        else -> {
                            null
                        }
                    }
                } else if (oldItem is MessageItem && newItem is MessageItem) {
                    when {
                        oldItem.message.like != newItem.message.like -> {
                            "LIKE_PAYLOAD"
                        }
                        else -> {
                            null
                        }
                    }
                } else {
                    null
                }
            }

            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return if (oldItem is TopicItem && newItem is TopicItem) {
                    oldItem.topic.id == newItem.topic.id
                } else if (oldItem is OrderItem && newItem is OrderItem) {
                    // Any two order rows count as the same row, so a changed orderId or order
                    // shows up as a content change rather than as a removal and an insert.
                    true
                } else if (oldItem is MessageItem && newItem is MessageItem) {
                    oldItem.message.id == newItem.message.id
                } else if (oldItem is AdItem && newItem is AdItem) {
                    oldItem.ad.id == newItem.ad.id
                } else {
                    // Rows of different kinds are never the same item.
                    false
                }
            }

            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return if (oldItem is TopicItem && newItem is TopicItem) {
                    // Bitmaps are compared by their toString text; a null bitmap on either side
                    // gives the string "null".
                    oldItem.topic.id == newItem.topic.id
                        && oldItem.bitmap.toString() == newItem.bitmap.toString()
                        && oldItem.topic.content == newItem.topic.content
                        && oldItem.topic.name == newItem.topic.name
                        && oldItem.topic.follower == newItem.topic.follower
                        && oldItem.topic.likeCount == newItem.topic.likeCount
                } else if (oldItem is OrderItem && newItem is OrderItem) {
                    oldItem.orderId == newItem.orderId
                        && oldItem.order == newItem.order
                } else if (oldItem is MessageItem && newItem is MessageItem) {
                    // Message content equality rests on the like field alone, which pairs with
                    // getChangePayload returning LIKE_PAYLOAD for that same change.
                    oldItem.message.like == newItem.message.like
                        && "null" == "null"
                } else if (oldItem is AdItem && newItem is AdItem) {
                    oldItem.ad == newItem.ad
                        && oldItem.promoted == newItem.promoted
                } else {
                    // Only reached for mixed kinds, which areItemsTheSame already rejects, so
                    // DiffUtil does not call it for them.
                    true
                }
            }
        }
    }
}
