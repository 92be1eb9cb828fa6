/*
 * Toggles whether the user follows the loaded topic: an existing follow leads to unfollowing,
 * otherwise the topic is followed. Each branch records an analytics event and adjusts topicState
 * and followerCount. It calls the server and publishes the topic id with the new followed flag to
 * followStore.followChanges. An ApolloException from either request becomes a NetworkError in
 * errors.
 */
package topicdetail

import app.analytics.AnalyticsEvent
import com.apollographql.apollo3.exception.ApolloException
import fragment.TopicFollowFields
import kotlinx.coroutines.flow.update
import network.NetworkError
import nl24.baby.android.activity.main.fragment.topic_detail.TopicDetailViewModel
import operation.TopicQuery

internal suspend fun toggleTopicFollowedStateContinuation(viewModel: TopicDetailViewModel) {
    if (viewModel.topicState.value == null) return
    // The follow is read once here, and the choice of branch rests on this snapshot.
    val follower = viewModel.topicState.value?.follow
    with (viewModel) {
        try {
            if (follower != null) {
                analyticsTracker.track(AnalyticsEvent.TopicUnfollowed)
                // Unfollowing changes the state before the request, so a followerCount of 5 shows
                // 4 at once.
                viewModel.topicState.update { model ->
                    model?.copy(
                        followerCount = topicState.value!!.followerCount - 1,
                        follow = null
                    )
                }
                unfollowTopic(topicState.value!!.id)
                followStore.followChanges.value = topicState.value!!.id to false
            } else {
                analyticsTracker.track(AnalyticsEvent.TopicFollowed)
                // The new follow needs the id returned by followTopic, so the state changes only
                // after this request succeeds.
                val followed = followTopic(topicState.value!!.id)
                viewModel.topicState.update { model ->
                    model?.copy(
                        follow = TopicQuery.Follow(
                            followed.id,
                            TopicFollowFields(
                                "",
                                true,
                                followed.fields.topic,
                                TopicFollowFields.User(followed.fields.user.id)
                            )
                        ),
                        followerCount = topicState.value!!.followerCount + 1
                    )
                }
                // This line is reached only when followTopic did not throw, so a failed follow
                // publishes no change.
                followStore.followChanges.value = topicState.value!!.id to true
            }
        } catch (throwable: ApolloException) {
            errors.value = NetworkError().apply { message = throwable.localizedMessage }
        }
    }
}
