package diary.repository

import android.app.Application
import app.model.Result
import app.model.StageItem
import feedtest.SignedIn
import friends.mapping.FriendshipMapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.GraphQLServer

/** J22: the week/day header details read the pregnancy's week headers, then one header's content. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedHeaderDetailsJobTest {
    private lateinit var server: GraphQLServer

    @Before fun start() { server = GraphQLServer.start(0) }

    @After fun stop() { server.close() }

    private fun repository() = ApolloFeedRepository(SignedIn.client(server, SignedIn.token(server)), FriendshipMapper)

    @Test
    fun theWeekHeadersAndAHeadersContentAreRead() = runBlocking {
        val repository = repository()
        val headers = repository.setSynced(true)
        assertTrue(headers.toString(), headers is Result.Success)
        val weeks = (headers as Result.Success).data.filterIsInstance<StageItem.PregnantStage>()
        assertTrue(weeks.isNotEmpty())
        // The server answers the weeks in order; the models keep it.
        assertEquals(weeks.map { (it.offset as StageItem.TimeUnit.Week).value }.sorted(), weeks.map { (it.offset as StageItem.TimeUnit.Week).value })

        val content = repository.fetchBraveVan(weeks.first().id)
        assertTrue(content.toString(), content is Result.Success && content.data != null)
    }

    @Test
    fun anUnknownHeaderIsAFailureNotContent() = runBlocking {
        val content = repository().fetchBraveVan("no-such-header")
        assertTrue(content.toString(), content is Result.Outcome.Failed)
    }
}
