package app.viewmodel.coroutines

import android.app.Application
import app.model.input.MutationStatus
import app.network.ApolloHolder
import community.StandIn
import kotlinx.coroutines.runBlocking
import nl24.baby.android.viewmodels.ReportViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J45: the report screen's view model reports a topic, or a reply in it, with the reason typed; a refusal shows as its error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportTopicJobTest {
    private val standIn = StandIn()

    @After fun stop() = standIn.close()

    private fun reportModel(token: String, messageId: String? = null) = ReportViewModel(ApolloHolder).also {
        ApolloHolder.apolloClient = standIn.client(token)
        it.title = messageId
    }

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
