package nl24.baby.android.feature.topic.details

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.TopicDetailAdapter
import community.CommunityScreens
import community.StandIn
import community.views
import nl24.baby.android.AppStart
import nl24.baby.android.R
import nl24.baby.android.activity.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Liking, following and deleting on the topic-details screen opened from the forum: likes, follows (push off), deleting my reply and my topic, each
 *  shown as the server answers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class TopicJobsTest {
    private val standIn = StandIn(AppStart.PORT)
    private val token = standIn.signUp("topics@example.org").first
    private val topicId = standIn.topic(token, "Sleep")

    @After fun stop() {
        standIn.idle()
        standIn.close()
    }

    private fun opened(): MainActivity = standIn.start(token).also { CommunityScreens.openTopic(standIn, it, "Sleep") }

    private fun count(activity: MainActivity, text: String) = standIn.shown(activity).count { it == text }

    /** The like buttons shown, the topic's first. */
    private fun likes(activity: MainActivity) = standIn.shown(activity).filter { it.startsWith("♡") || it.startsWith("♥") }

    /** The page read around a liked reply leaves the reply out (the stand-in's pages start past their cursor), so the
     *  topic is opened again to see the reply's like. */
    @Test
    fun aTopicAndAReplyAreLikedAndUnliked() {
        standIn.reply(token, topicId, "Ten hours")
        var activity = opened()
        CommunityScreens.waitForText(standIn, activity, "Ten hours")
        standIn.tap(activity, "♡ 0")
        CommunityScreens.waitForText(standIn, activity, "♥ 1")
        CommunityScreens.waitForText(standIn, activity, "Ten hours")
        standIn.tap(activity, "♡ 0")
        standIn.idle()

        activity = opened()
        CommunityScreens.waitFor(standIn, activity) { count(activity, "♥ 1") == 2 }
        assertEquals(2, count(activity, "♥ 1"))
        standIn.tap(activity, "♥ 1")
        CommunityScreens.waitFor(standIn, activity) { likes(activity) == listOf("♡ 0", "♥ 1") }
        assertEquals(listOf("♡ 0", "♥ 1"), likes(activity))
    }

    @Test
    fun anotherUsersTopicIsFollowedThenUnfollowed() {
        // Its author follows a topic from the start.
        val activity = standIn.start(standIn.signUp("reader@example.org").first).also { CommunityScreens.openTopic(standIn, it, "Sleep") }
        standIn.tap(activity, activity.getString(R.string.follow_button))
        CommunityScreens.waitForText(standIn, activity, activity.getString(R.string.unsubscribe_topic))
        // Followed with push: its switch turns push off.
        CommunityScreens.waitFor(standIn, activity) { runCatching { standIn.tap(activity, activity.getString(R.string.topic_push_off)) }.isSuccess }
        CommunityScreens.waitForText(standIn, activity, activity.getString(R.string.topic_push_on))
        // Tapped once the reloaded topic shows its button again.
        CommunityScreens.waitFor(standIn, activity) { runCatching { standIn.tap(activity, activity.getString(R.string.unsubscribe_topic)) }.isSuccess }
        CommunityScreens.waitForText(standIn, activity, activity.getString(R.string.follow_button))
        standIn.idle()
    }

    @Test
    fun myReplyIsDeleted() {
        standIn.reply(token, topicId, "Ten hours")
        val activity = opened()
        CommunityScreens.waitForText(standIn, activity, "Ten hours")
        standIn.tap(activity, activity.getString(R.string.general_delete))
        CommunityScreens.waitFor(standIn, activity) { "Ten hours" !in standIn.shown(activity) }
        assertFalse("Ten hours" in standIn.shown(activity))
        // The header shows the topic as stored: no reply left.
        CommunityScreens.waitForText(standIn, activity, "0 replies")
        standIn.idle()
    }

    /** My own topic's Delete: the screen closes, and the topic is gone from the server and from the forum list. */
    @Test
    fun myTopicIsDeleted() {
        standIn.topic(token, "Teeth", tagId = "tag-food")
        val activity = opened()
        standIn.tap(activity, activity.getString(R.string.delete_topic))
        CommunityScreens.waitFor(standIn, activity) { activity.getString(R.string.delete_topic) !in standIn.shown(activity) }
        CommunityScreens.communityTab(standIn, activity, activity.getString(R.string.forum_title))
        CommunityScreens.waitFor(standIn, activity) { "Sleep" !in standIn.shown(activity) && "Teeth" in standIn.shown(activity) }
        assertEquals(listOf("Teeth"), standIn.shown(activity).filter { it == "Sleep" || it == "Teeth" })
        assertNull(standIn.data(token, "query(\$i: ID!) { topic(id: \$i) { id } }", mapOf("i" to topicId))?.get("topic"))
    }

    /** A closed topic on the older topic screen: its reply's reply and like buttons are off. */
    @Test
    fun aClosedTopicsReplyTakesNoReplyOnTheOlderScreen() {
        standIn.post(token, "mutation(\$t: CreateTopicInput!) { createTopic(createTopic: \$t) { topic { id } } }",
            mapOf("t" to mapOf("groupId" to "category-health", "id" to "closed-topic", "name" to "Teeth", "content" to "Teeth?", "status" to "CLOSED")))
        standIn.reply(token, "closed-topic", "Ten hours")
        val activity = standIn.start(token)
        standIn.open(activity, R.id.communityTopicFragment, bundleOf("intent_topic_id" to "closed-topic"))
        val rows = { views(activity.window.decorView).filterIsInstance<RecyclerView>().flatMap { list -> (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) } }
            .filterIsInstance<TopicDetailAdapter.MessageViewHolder>().toList() }
        CommunityScreens.waitFor(standIn, activity) { rows().isNotEmpty() }
        assertEquals(listOf(false to false), rows().map { it.binding.replyButton.isEnabled to it.binding.likeButton.isEnabled })
    }

    /** A reply's quote opens the older topic screen on the topic and its replies; the server has my last-seen time of it. */
    @Test
    fun aQuoteOpensTheTopicsRepliesAndMarksThemSeen() {
        val message = "mutation(\$m: CreateMessageInput!) { createMessage(createMessage: \$m) { message { id } } }"
        standIn.post(token, message, mapOf("m" to mapOf("topicId" to topicId, "id" to "first-reply", "content" to "Ten hours")))
        standIn.post(token, message, mapOf("m" to mapOf("topicId" to topicId, "id" to "second-reply", "content" to "Twelve", "replyId" to "first-reply")))
        val seen = { (standIn.post(token, "query(\$i: ID!) { topic(id: \$i) { follower { lastSeenAt } } }", mapOf("i" to topicId))["topic"] as Map<*, *>)["follower"] }
        val before = seen()
        val activity = opened()
        CommunityScreens.waitForText(standIn, activity, "Twelve")
        standIn.tap(activity, "> Ten hours")
        CommunityScreens.waitFor(standIn, activity) { activity.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.communityTopicFragment }
        CommunityScreens.waitForText(standIn, activity, "Twelve")
        CommunityScreens.waitForText(standIn, activity, "Ten hours")
        CommunityScreens.waitFor(standIn, activity) { seen() != before }
        assertNotEquals(before, seen())
    }
}
