/*
 * Opens the detail screen for one topic id, choosing between two routes by the remote value
 * topic_detail_v2_enabled.
 */
package app.synevan.handlers

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.ads2.navigateIfAtDestination
import navigation.TopicNavDirections
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanFragment

class TopicDetailNavigator(private val fragment: MySyneVanFragment, private val topicId: String) {
    suspend operator fun invoke() {
        val topicDetailV2 = fragment.navigator.getRemoteValue("topic_detail_v2_enabled")
        // The value must be a non-null Boolean or this cast throws; false takes the id-based route
        // with intent_topic_id.
        if (topicDetailV2 as Boolean) {
            fragment.findNavController().navigate(TopicNavDirections.topicDetail(topicId))
        } else {
            fragment.findNavController().navigateIfAtDestination(R.id.topicDetailFragment, R.id.mySyneVanFragment, bundleOf("intent_topic_id" to topicId))
        }
    }
}
