package nl24.baby.android.activity.main.fragment.friends

import app.model.input.StatusType
import com.apollographql.apollo3.exception.ApolloException
import community.StandIn
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.activity.main.fragment.friends.FriendsListJobTest.Companion.listed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J49 (remove): the friends list's delete confirmation runs DeleteFriendJob; the friend leaves the list. */
@RunWith(RobolectricTestRunner::class)
class RemoveFriendJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    @Test
    fun aRemovedFriendLeavesTheList() = runBlocking {
        val (me, myId) = standIn.signUp("me@example.org")
        val (friend, friendId) = standIn.signUp("friend@example.org")
        standIn.befriend(me, friendId, friend, myId)
        val model = standIn.viewModel<FriendsViewModel>(me)

        DeleteFriendJob(friendId, model, null).invoke(this)

        assertEquals(StatusType.OK, model.deleteResult.value)
        assertEquals(emptyList<String>(), listed(standIn, standIn.viewModel<FriendsViewModel>(me)))
    }

    /** A server refusal (here: not signed in) comes back as an ApolloException and sets no result. */
    @Test
    fun aRefusedDeleteSetsNoResult() = runBlocking {
        val (_, friendId) = standIn.signUp("friend@example.org")
        val model = standIn.viewModel<FriendsViewModel>("no-such-token")

        val refused = runCatching { DeleteFriendJob(friendId, model, null).invoke(this) }.exceptionOrNull()

        assertTrue(refused is ApolloException)
        assertEquals(null, model.deleteResult.value)
    }
}
