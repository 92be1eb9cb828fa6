/*
 * Opens a topic's detail screen from the forum fragment, once the fragment is at least CREATED,
 * picking one of two destinations by a remote boolean value.
 */
package app.forum

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.navigation.TopicNavDirections
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.forum.ForumFragment

suspend fun ForumFragment.navigateToTopicCoroutine(topicId: String) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        // Navigate to the topic detail fragment

        // Check if the topic detail V2 is enabled.
        val remoteValueTopicDetailEnabled = navigator.getRemoteValue("topic_detail_v2_enabled") as Boolean
        // True uses the generated topic action; false passes the id under intent_topic_id to
        // communityTopicFragment by destination id.
        if (remoteValueTopicDetailEnabled) {
            findNavController().navigate(TopicNavDirections.actionToTopic(topicId))
        } else {
            val bundle = bundleOf("intent_topic_id" to topicId)
            findNavController().navigate(R.id.communityTopicFragment, bundle)
        }
    }
}
