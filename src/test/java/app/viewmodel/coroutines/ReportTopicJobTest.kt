package app.viewmodel.coroutines

import android.content.Intent
import community.CommunityScreens
import community.StandIn
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.R
import nl24.baby.android.ReportActivity
import nl24.baby.android.viewmodels.ReportViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The report screen reports a topic, or a reply in it, with the reason typed; a refusal shows as its error. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ReportTopicJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() {
        standIn.idle()
        standIn.close()
    }

    /** The report screen's view model, given the reply's id as the report screen gives it. */
    private fun reportModel(token: String, messageId: String? = null) =
        standIn.viewModel<ReportViewModel>(token).also { it.title = messageId }

    /** Another user's topic, opened from the forum: its report button opens the report screen, whose reason and Done
     *  send the report, and the screen thanks the user. */
    @Test
    fun aTopicReportedFromItsScreenIsAccepted() {
        val (author, _) = standIn.signUp("author@example.org")
        standIn.topic(author, "Sleep")
        val (token, _) = standIn.signUp("reader@example.org")
        val activity = standIn.start(token)
        CommunityScreens.openTopic(standIn, activity, "Sleep")
        standIn.tap(activity, activity.getString(R.string.report))

        val report = Robolectric.buildActivity(ReportActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        CommunityScreens.editTexts(report).single().setText("Spam")
        standIn.idle()
        shadowOf(report).clickMenuItem(R.id.actionLogin)
        CommunityScreens.waitForText(standIn, report, "Thank you, your report has been sent.")
        standIn.idle()
    }

    /** On the report screen, Done with no reason sends nothing; with one, a report on a topic the server doesn't know is
     *  refused, and the screen shows the refusal. */
    @Test
    fun aReportWithNoReasonIsNotSentAndARefusalIsShown() {
        val (token, _) = standIn.signUp("reader@example.org")
        val activity = standIn.start(token)
        val intent = Intent(activity, ReportActivity::class.java).putExtra("intent_topic_id", "no-such-topic")
        val report = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        shadowOf(report).clickMenuItem(R.id.actionLogin)
        standIn.idle()
        CommunityScreens.editTexts(report).single().setText("Spam")
        standIn.idle()
        shadowOf(report).clickMenuItem(R.id.actionLogin)
        CommunityScreens.waitFor(standIn, report) { ShadowToast.getLatestToast() != null }
        standIn.idle()
        // One refusal: the first Done sent nothing.
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }

    @Test
    fun aReportOnAMissingReplyIsRefused() = runBlocking {
        val (token, _) = standIn.signUp("reader@example.org")
        val model = reportModel(token, messageId = "no-such-reply")
        model.createReportCoroutine("no-such-topic", "Spam")
        assertNull(model.reportedItem.value)
        assertNotNull(model.reportState.value!!.errorText)
    }
}
