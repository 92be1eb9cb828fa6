package nl24.baby.android.feature.topic.details

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import community.CommunityScreens
import community.StandIn
import nl24.baby.android.AppStart
import nl24.baby.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J34, J35: a topic tapped in the forum list opens on the topic-details screen with its replies; a reply typed in the
 *  reply box (its send button off while it is empty) and sent is posted, the box emptied and the page around the reply
 *  shows it; the topic opened again counts it and shows the newest reply first. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class TopicDetailsJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() {
        standIn.idle()
        standIn.close()
    }

    @Test
    fun aTopicIsReadAndAReplyPosted() {
        val (me, _) = standIn.signUp("topic-details@example.org")
        val topicId = standIn.topic(me, "Sleep")
        standIn.reply(me, topicId, "Ten hours")
        val activity = standIn.start(me)
        CommunityScreens.openTopic(standIn, activity, "Sleep")
        CommunityScreens.waitForText(standIn, activity, "Ten hours")
        CommunityScreens.waitForText(standIn, activity, "1 reply")
        // An empty reply can't be sent.
        assertTrue(SemanticsProperties.Disabled in sendButton(activity).config)

        CommunityScreens.type(standIn, activity, "Twelve")
        CommunityScreens.tapLast(standIn, activity, activity.getString(R.string.reply_to_topic))
        CommunityScreens.waitFor(standIn, activity) { replyBox(activity).isEmpty() && "Twelve" in standIn.shown(activity) }
        assertEquals("", replyBox(activity))
        CommunityScreens.waitForText(standIn, activity, "Twelve")

        activity.onBackPressedDispatcher.onBackPressed()
        standIn.idle()
        CommunityScreens.openTopic(standIn, activity, "Sleep")
        CommunityScreens.waitForText(standIn, activity, "Twelve")
        CommunityScreens.waitForText(standIn, activity, "2 replies")
        // Newest first, the default order: the page before the newest reply starts at it.
        assertTrue(standIn.shown(activity).run { indexOfFirst { "Twelve" in it } < indexOfFirst { "Ten hours" in it } })
        standIn.idle()
    }

    /** A topic the server refuses (deleted, or a stale link) shows the loading error with a retry, and no replies. */
    @Test
    fun aMissingTopicShowsTheLoadingError() {
        val (me, _) = standIn.signUp("topic-missing@example.org")
        val activity = standIn.start(me)
        standIn.open(activity, R.id.navigateToTopicDetails, bundleOf("topicId" to "no-such-topic"))
        CommunityScreens.waitForText(standIn, activity, activity.getString(R.string.message_error_loading))
        CommunityScreens.waitForText(standIn, activity, activity.getString(R.string.action_retry))
    }

    private fun sendButton(activity: Activity) = standIn.nodes(activity).last { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(R.string.reply_to_topic) } }

    private fun replyBox(activity: Activity) = standIn.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        .config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()
}
