/*
 * Navigates to one topic's detail screen, picking the route from the remote value
 * topic_detail_v2_enabled.
 */
package app.mytopics

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ads2.navigateIfAtDestination
import app.navigation.TopicNavDirections
import nl24.baby.android.R

/**
 * The block runs again each time the lifecycle reaches CREATED, and the call suspends until the
 * lifecycle is destroyed.
 */
internal suspend fun MyTopicsFragment.navigateToTopic(topicId: String) = repeatOnLifecycle(Lifecycle.State.CREATED) {
    // The cast throws unless the value is a Boolean.
    if (dateProvider.getRemoteValue("topic_detail_v2_enabled") as Boolean) {
        findNavController().navigate(TopicNavDirections.topicDetail(topicId = topicId))
    } else {
        findNavController().navigateIfAtDestination(
            R.id.topicDetailFragment,
            R.id.mySyneVanFragment,
            bundleOf("intent_topic_id" to topicId),
        )
    }
}
