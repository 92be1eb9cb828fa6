package nl24.baby.android.feature.topic.details

import app.message.model.Message.FullMessage
import app.message.model.MessageModels.FollowStatus
import community.StandIn
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.activity.main.fragment.topic_detail.TopicDetailViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J36-J38 on the topic-details view model as the app's factory builds it: likes, follows and deletions, each read anew
 *  by a fresh screen. */
@RunWith(RobolectricTestRunner::class)
class TopicJobsTest {
    private val standIn = StandIn(AppStart.PORT)
    private val token = standIn.signUp("topics@example.org").first
    private val topicId = standIn.topic(token, "Sleep")
    private val model = shown()

    @After fun stop() = standIn.close()

    /** The topic's screen as it first shows (LoadTopicIfMissing). */
    private fun shown() = standIn.viewModel<TopicDetailsViewModel>(token, "topicId" to topicId).apply {
        reloadTopic()
        standIn.waitUntil { !uiStateFlow.value.isLoading }
    }

    private fun topic() = shown().uiStateFlow.value.topic!!

    private fun replies(): List<FullMessage> = shown().run {
        standIn.waitUntil { topicFlow.value.any { it is ListItem.Message } }
        topicFlow.value.filterIsInstance<ListItem.Message>().map { it.message }
    }

    @Test
    fun aTopicAndAReplyAreLikedAndUnliked() = runBlocking {
        standIn.reply(token, topicId, "Ten hours")
        val reply = replies().single()
        model.toggleLikeTopic(LikeState.Disliked(0), topic())
        model.toggleLikeMessage(LikeState.Disliked(0), reply)
        assertTrue(topic().isLiked)
        assertEquals(1, topic().likeCount)
        assertTrue(replies().single().isLiked)
        model.toggleLikeTopic(LikeState.Liked(1), topic())
        model.toggleLikeMessage(LikeState.Liked(1), reply)
        assertFalse(topic().isLiked)
        assertFalse(replies().single().isLiked)
    }

    @Test
    fun aTopicIsFollowedWithPushThenWithoutThenUnfollowed() = runBlocking {
        val followed = model.toggleFollowTopic(FollowState.Unfollowed, topic()) as FollowState.Followed
        assertEquals(FollowStatus.FOLLOWED_WITH_PUSH, topic().followStatus)
        val withoutPush = model.toggleTopicNotifications(followed)
        assertEquals(FollowStatus.FOLLOWED, topic().followStatus)
        model.toggleFollowTopic(withoutPush, topic())
        assertEquals(FollowStatus.UNFOLLOWED, topic().followStatus)
    }

    @Test
    fun myReplyAndMyTopicAreDeleted() = runBlocking {
        standIn.reply(token, topicId, "Ten hours")
        val reply = replies().single()
        model.deleteMessageCoroutine(reply)
        // The reply keeps its place in the topic, without its text.
        assertEquals(listOf(reply.id to ""), replies().map { it.id to it.content })
        // The topic is deleted from the (older) topic screen, the one that offers it.
        val legacy = standIn.viewModel<TopicDetailViewModel>(token, "intent_topic_id" to topicId)
        standIn.waitUntil { legacy.topicState.value != null }
        assertTrue(legacy.refreshTopicState())
        assertTrue(shown().uiStateFlow.value.isTopicLoadingError)
    }
}
