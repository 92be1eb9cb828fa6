package app.cache

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.media.ContentResolverHolder
import app.message.model.LoadResult
import app.message.model.Message
import app.message.model.MessageModels.FollowStatus
import app.message.model.MessageModels.MessageDetails
import app.message.model.PagingResult
import app.message.model.SortOrder
import app.report.data.DefaultReportRepository
import community.StandIn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J34-J38 through the topic-details screen's repositories, as DependencyContainer builds them, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopicJobsTest {
    private val standIn = StandIn()
    @get:Rule val folder = TemporaryFolder()
    private val token = standIn.signUp("topics@example.org").first
    private val topicId = standIn.topic(token, "Sleep")
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val client = standIn.client(token)
    private val reports = DefaultReportRepository(client, context.getSharedPreferences("reports", 0))
    private val topics = PageCacheClient(client, reports)
    private val messages by lazy {
        DefaultMessageRepository(client, OkHttpClient(), ContentResolverHolder(context.contentResolver), reports,
            PreferenceDataStoreFactory.create { folder.newFile("sort.preferences_pb").also { it.delete() } })
    }

    @After fun stop() = standIn.close()

    private suspend fun topic() = (topics.fetchProfile(topicId) as PagingResult.Success).data as MessageDetails

    private suspend fun replies() = ((messages.fetchTopicPage(topicId, 20, SortOrder.ASCENDING, false, null)
        as LoadResult.Success).data).map { it as Message.FullMessage }

    private suspend fun reply(text: String) =
        (messages.submitTopicAction(topicId, Message.NewMessage(content = text)) as LoadResult.Success).data as Message.FullMessage

    @Test
    fun aTopicIsReadWithTheRepliesPostedInIt() = runBlocking {
        assertEquals("Sleep", topic().name)
        reply("Ten hours")
        reply("Twelve")
        assertEquals(listOf("Ten hours", "Twelve"), replies().map { it.content })
        assertEquals(2, topic().messageCount)
    }

    @Test
    fun aTopicAndAReplyAreLikedAndUnliked() = runBlocking {
        val posted = reply("Ten hours")
        topics.fetchFollowers(topicId)
        messages.fetchTopicTags(posted.id)
        assertTrue(topic().isLiked)
        assertEquals(1, topic().likeCount)
        assertTrue(replies().single().isLiked)
        topics.fetchAvatar(topicId)
        messages.fetchTopicDetail(posted.id)
        assertFalse(topic().isLiked)
        assertFalse(replies().single().isLiked)
    }

    @Test
    fun aTopicIsFollowedWithPushThenWithoutThenUnfollowed() = runBlocking {
        topics.fetchFollowing(topicId)
        assertEquals(FollowStatus.FOLLOWED_WITH_PUSH, topic().followStatus)
        topics.fetchSettings(topicId)
        assertEquals(FollowStatus.FOLLOWED, topic().followStatus)
        topics.fetchPrivacy(topicId)
        assertEquals(FollowStatus.UNFOLLOWED, topic().followStatus)
    }

    @Test
    fun myReplyAndMyTopicAreDeleted() = runBlocking {
        val posted = reply("Ten hours")
        messages.fetchTopicPosts(posted.id)
        // The reply keeps its place in the topic, without its text.
        assertEquals(listOf(posted.id to ""), replies().map { it.id to it.content })
        assertTrue(topics.fetchBadges(topicId) is PagingResult.Success)
        // Read anew (not from this client's cache), the topic is gone.
        assertTrue(PageCacheClient(standIn.client(token), reports).fetchProfile(topicId) is PagingResult.Error)
    }
}
