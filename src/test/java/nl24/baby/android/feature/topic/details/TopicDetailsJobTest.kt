package nl24.baby.android.feature.topic.details

import community.CommunityScreens
import community.StandIn
import nl24.baby.android.AppStart
import nl24.baby.android.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J34, J35: a topic tapped in the forum list opens on the topic-details screen with its replies; a reply typed in the
 *  reply box and sent is posted, the box emptied, and the topic opened again shows it. */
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

        CommunityScreens.type(standIn, activity, "Twelve")
        CommunityScreens.tapLast(standIn, activity, activity.getString(R.string.reply_to_topic))
        CommunityScreens.waitFor(standIn, activity) { "Twelve" !in standIn.shown(activity) }
        assertFalse("Twelve" in standIn.shown(activity))

        activity.onBackPressedDispatcher.onBackPressed()
        standIn.idle()
        CommunityScreens.openTopic(standIn, activity, "Sleep")
        CommunityScreens.waitForText(standIn, activity, "Twelve")
        CommunityScreens.waitForText(standIn, activity, "2 replies")
        standIn.idle()
    }
}
