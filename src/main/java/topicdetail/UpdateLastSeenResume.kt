/*
 * Calls updateLastSeen on the view model with null and false.
 */
package topicdetail

import nl24.baby.android.activity.main.fragment.topic_detail.TopicDetailViewModel

internal suspend fun updateLastSeenResume(viewModel: TopicDetailViewModel) = viewModel.updateLastSeen(null, false)
