package diary.repository

import android.app.Application
import app.network.ApolloHolder
import community.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J23: a poll answer given for a child on the today feed is the one the feed reads back for that child. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PollAnswerJobTest {
    private val standIn = StandIn()

    @After fun stop() = standIn.close()

    @Test
    fun theGivenAnswerIsReadBackForThatChild() = runBlocking {
        val (token, _) = standIn.signUp("poll@example.org")
        ApolloHolder.apolloClient = standIn.client(token)
        // As DependencyContainer builds it (branch 60).
        val repository = DefaultQuestionAnswerRepository(ApolloHolder)

        repository.givePollAnswer("card-poll-14", "poll-14-b", "child-1")

        assertEquals("poll-14-b", repository.getGivenPollAnswer("card-poll-14", "child-1")?.pollQuestionId)
    }
}
