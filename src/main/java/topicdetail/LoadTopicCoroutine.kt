/*
 * Loads a topic by id and chooses a message to scroll to. It fetches that message as the quoted
 * post and records the last-read message time. It then publishes the topic to topicState, and any
 * exception publishes null instead. A null id returns without touching state.
 */
package topicdetail

import app.graphql2.ReadTopicQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import nl24.baby.android.activity.main.fragment.topic_detail.TopicDetailViewModel

internal suspend fun TopicDetailViewModel.loadTopicCoroutine(topicId: String?) {
    if(topicId == null) return
    try {
        val topic: ReadTopicQuery.Topic = fetchTopicId(topicId)
        val navigateMessageId: String? = savedState["nl24.baby.android.message_id"]

        val lastReadMessage = topic.follower?.topicFollower?.lastReadMessage
        val lastMessageId: String? = lastReadMessage?.id

        // An explicitly requested message wins over the last read one.
        val messageId =
            if (navigateMessageId != null) {
                navigateMessageId
            } else if(lastMessageId != null &&
                remoteConfigHelper.getRemoteValue("scroll_to_last_read_message_enabled") as Boolean) {
                lastMessageId
            } else {
                null
            }

        messageId?.let {
            val messageById = fetchLatestPost(it)
            quotedPost = messageById
        }

        // Holds the last-read message id and its insertion time, and both may be null.
        this.topicTimestamp = Pair(
            lastMessageId,
            lastReadMessage?.onMessage?.insertedAt,
        )
        storeTopicTime(topic)

        // Posting is disabled on the main thread before the topic is published.
        withContext(Dispatchers.Main) {
            isPostingEnabled = false
        }
        topicState.update { topic }
    } catch (exception: Exception) {
        // Failures from any fetch, lookup or cast above end here.
        topicState.update { null }
    }
}
