package nl24.baby.android.feature.topic.details

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import community.CommunityScreens
import community.StandIn
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import nl24.baby.android.AppStart
import nl24.baby.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A topic tapped in the forum list opens on the topic-details screen with its replies; a reply typed in the
 *  reply box (its send button off while it is empty) and sent is posted, the box emptied and the page around the reply
 *  shows it, the header counting it and the replier following the topic; the topic opened again counts it and shows the newest reply first. */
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
        val (author, _) = standIn.signUp("topic-details@example.org")
        val topicId = standIn.topic(author, "Sleep")
        standIn.reply(author, topicId, "Ten hours")
        val activity = standIn.start(standIn.signUp("topic-reader@example.org").first)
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
        // The header shows the topic as stored: the new reply counted, and me, who replied, following it.
        CommunityScreens.waitForText(standIn, activity, "2 replies")
        CommunityScreens.waitForText(standIn, activity, activity.getString(R.string.unsubscribe_topic))

        activity.onBackPressedDispatcher.onBackPressed()
        standIn.idle()
        CommunityScreens.openTopic(standIn, activity, "Sleep")
        CommunityScreens.waitForText(standIn, activity, "Twelve")
        CommunityScreens.waitForText(standIn, activity, "2 replies")
        // Newest first, the default order: the page before the newest reply starts at it.
        assertTrue(standIn.shown(activity).run { indexOfFirst { "Twelve" in it } < indexOfFirst { "Ten hours" in it } })
        standIn.idle()
    }

    /** The reply box's photo control opens the picker (camera or gallery, the camera allowed); the photo picked shows in
     *  the box, and the reply sent with it is stored with its image, which the reply then shows. */
    @Test
    fun aReplyWithAPhotoIsPosted() {
        val (me, _) = standIn.signUp("topic-photo@example.org")
        standIn.topic(me, "Sleep")
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val activity = standIn.start(me)
        CommunityScreens.openTopic(standIn, activity, "Sleep")
        standIn.tap(activity, activity.getString(R.string.reply_add_photo))
        val photo = File(activity.cacheDir, "cot.png").apply {
            writeBytes(ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray())
        }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        CommunityScreens.waitFor(standIn, activity) { described(activity, R.string.action_delete_photo) }
        assertTrue(described(activity, R.string.action_delete_photo))

        CommunityScreens.type(standIn, activity, "Our cot")
        CommunityScreens.tapLast(standIn, activity, activity.getString(R.string.reply_to_topic))
        CommunityScreens.waitFor(standIn, activity) { described(activity, R.string.cd_topic_image) }
        assertTrue(described(activity, R.string.cd_topic_image))
        CommunityScreens.waitForText(standIn, activity, "Our cot")
        assertFalse(described(activity, R.string.action_delete_photo))
    }

    private fun described(activity: Activity, description: Int) = standIn.nodes(activity)
        .any { activity.getString(description) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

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
