package app.navigation

import androidx.navigation.NavDirections
import app.injection.NavigateToTopicDetailsDirections

/**
 * The topic lists' way to the topic-details screen (action navigateToTopicDetails, argument topicId, no message).
 */
object TopicNavDirections {
    fun topicDetail(topicId: String): NavDirections = NavigateToTopicDetailsDirections(topicId, null)

    fun actionToTopic(topicId: String): NavDirections = topicDetail(topicId)
}
