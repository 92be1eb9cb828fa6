package nl24.baby.android.activity.main.fragment.friends

import app.network.ApolloHolder
import community.StandIn
import fetch.fetchFriends
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** J50: an accepted friend is on the friends list page; a search that fits nobody empties it. */
class FriendsListJobTest {
    private val standIn = StandIn()

    @After fun stop() = standIn.close()

    @Test
    fun aNewFriendIsListedAndASearchNarrowsTheList() = runBlocking {
        val (me, myId) = standIn.signUp("me@example.org")
        val (friend, friendId) = standIn.signUp("friend@example.org")
        standIn.befriend(me, friendId, friend, myId)
        ApolloHolder.apolloClient = standIn.client(me)
        val model = FriendsViewModel(ApolloHolder)

        val (nextPage, friends) = fetchFriends(null, null, model)(null)
        assertEquals(listOf(friendId), friends.map { it.user.userId })
        assertNull(nextPage)
        assertTrue(fetchFriends("nobody-by-this-name", null, model)(null).second.isEmpty())
    }
}
