/*
 * Handles a topic selection from a topic list card. It records a topics stream-card interaction
 * keyed by the list's tracking key and sponsor, then forwards the chosen topic id.
 */
package app.composables

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.model.TopicListData
import nl24.baby.android.activity.main.fragment.feed.NavigateToTopicLambda

class TopicClickHandler(private val topicListData: TopicListData,
                                private val analytics: Tracking,
                                private val onTopicSelected: NavigateToTopicLambda
) : (String) -> Unit {
    /**
     * The same tracking event is sent for every topic id; only the navigation callback receives
     * the id, after tracking.
     */
    override fun invoke(topicId: String) {
        analytics.track(
            AnalyticsEvent.StreamCardInteraction.Topics(
                trackingKey = topicListData.trackingKey,
                sponsorName = topicListData.sponsorData?.name
            )
        )
        onTopicSelected(topicId)
    }
}
