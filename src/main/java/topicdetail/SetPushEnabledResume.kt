/*
 * Calls setPushEnabled on the view model with false and a null id.
 */
package topicdetail

import nl24.baby.android.activity.main.fragment.topic_detail.TopicDetailViewModel

internal suspend fun TopicDetailViewModel.setPushEnabledResume() = setPushEnabled(false, null)
