package app.viewmodel.coroutines

import app.model.input.MutationStatus
import community.StandIn
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.viewmodels.ReportViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J45: the report screen's view model reports a topic, or a reply in it, with the reason typed; a refusal shows as its error. */
@RunWith(RobolectricTestRunner::class)
class ReportTopicJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    /** The report screen's view model, given the reply's id as the report screen gives it. */
    private fun reportModel(token: String, messageId: String? = null) =
        standIn.viewModel<ReportViewModel>(token).also { it.title = messageId }

    @Test
    fun aReportedTopicIsAccepted() = runBlocking {
        val (token, _) = standIn.signUp("reader@example.org")
        val model = reportModel(token)
        model.createReportCoroutine(standIn.topic(token, "Sleep"), "Spam")
        assertEquals(MutationStatus.OK, model.reportedItem.value)
        assertNull(model.reportState.value)
    }

    @Test
    fun aReportOnAMissingTopicOrReplyShowsTheError() = runBlocking {
        val (token, _) = standIn.signUp("reader@example.org")
        for (model in listOf(reportModel(token), reportModel(token, messageId = "no-such-reply"))) {
            model.createReportCoroutine("no-such-topic", "Spam")
            assertNull(model.reportedItem.value)
            assertNotNull(model.reportState.value!!.errorText)
        }
    }
}
