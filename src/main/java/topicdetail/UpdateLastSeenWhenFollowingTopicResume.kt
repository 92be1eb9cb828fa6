/*
 * Calls updateLastSeenWhenFollowingTopic on the given view model with null.
 */
package topicdetail

import nl24.baby.android.activity.main.fragment.topic_detail.TopicDetailViewModel

internal suspend fun updateLastSeenWhenFollowingTopicResume(
    viewModel: TopicDetailViewModel
) = viewModel.updateLastSeenWhenFollowingTopic(null)
