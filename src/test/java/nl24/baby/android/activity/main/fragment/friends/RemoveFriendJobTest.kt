package nl24.baby.android.activity.main.fragment.friends

import android.app.Application
import app.model.input.StatusType
import app.network.ApolloHolder
import com.apollographql.apollo3.exception.ApolloException
import community.StandIn
import fetch.fetchFriends
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J49 (remove): the friends list's delete confirmation runs DeleteFriendJob; the friend leaves the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoveFriendJobTest {
    private val standIn = StandIn()

    @After fun stop() = standIn.close()

    @Test
    fun aRemovedFriendLeavesTheList() = runBlocking {
        val (me, myId) = standIn.signUp("me@example.org")
        val (friend, friendId) = standIn.signUp("friend@example.org")
        standIn.befriend(me, friendId, friend, myId)
        ApolloHolder.apolloClient = standIn.client(me)
        val model = FriendsViewModel(ApolloHolder)

        DeleteFriendJob(friendId, model, null).invoke(this)

        assertEquals(StatusType.OK, model.deleteResult.value)
        assertTrue(fetchFriends(null, null, model)(null).second.isEmpty())
    }

    /** A server refusal (here: not signed in) comes back as an ApolloException and sets no result. */
    @Test
    fun aRefusedDeleteSetsNoResult() = runBlocking {
        val (_, friendId) = standIn.signUp("friend@example.org")
        ApolloHolder.apolloClient = standIn.client(null)
        val model = FriendsViewModel(ApolloHolder)

        val refused = runCatching { DeleteFriendJob(friendId, model, null).invoke(this) }.exceptionOrNull()

        assertTrue(refused is ApolloException)
        assertEquals(null, model.deleteResult.value)
    }
}
