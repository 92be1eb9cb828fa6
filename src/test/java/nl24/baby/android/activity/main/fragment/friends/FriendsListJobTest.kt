package nl24.baby.android.activity.main.fragment.friends

import android.app.Activity
import androidx.paging.LoadState
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import community.StandIn
import nl24.baby.android.AppStart
import nl24.baby.android.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The friends list, opened from the profile, shows an accepted friend and not an ignored requester; a search in
 *  its toolbar that fits nobody empties it. */
@RunWith(RobolectricTestRunner::class)
class FriendsListJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    @Test
    fun aNewFriendIsListedAndASearchNarrowsTheList() {
        val (me, myId) = standIn.signUp("me@example.org")
        val (friend, friendId) = standIn.signUp("friend@example.org")
        standIn.befriend(me, friendId, friend, myId)
        // A request that I ignored makes no friend.
        val (asker, askerId) = standIn.signUp("asker@example.org")
        standIn.post(asker, "mutation(\$f: SendFriendshipRequestInput!) { sendFriendshipRequest(sendFriendshipRequest: \$f) { friendship { id } } }", mapOf("f" to mapOf("userId" to myId)))
        standIn.post(me, "mutation(\$f: IgnoreFriendshipRequestInput!) { ignoreFriendshipRequest(ignoreFriendshipRequest: \$f) { friendship { id } } }", mapOf("f" to mapOf("userId" to askerId)))
        val activity = friendsList(standIn, me)
        standIn.waitForText(activity, "friend")
        assertFalse("asker" in standIn.shown(activity))

        val search = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("nobody-by-this-name", true)
        standIn.waitUntil { "friend" !in standIn.shown(activity) }
        assertFalse("friend" in standIn.shown(activity))
    }

    companion object {
        /** The friends' ids the friends list shows, once its pages are all loaded. */
        @Suppress("UNCHECKED_CAST")
        fun listed(standIn: StandIn, model: FriendsViewModel): List<String> {
            val shown = standIn.shown(model.pagingData as Flow<PagingData<FriendItem>>, FriendItem.diffCallback)
            var loaded = false
            shown.addLoadStateListener { loaded = it.refresh is LoadState.NotLoading && it.append.endOfPaginationReached }
            standIn.waitUntil { loaded }
            return shown.snapshot().items.map { (it as FriendItem.Friend).id }
        }

        /** MainActivity of the user of [token] on the friends list, opened from the profile as its friends row opens it. */
        fun friendsList(standIn: StandIn, token: String): Activity = standIn.start(token).also {
            standIn.open(it, R.id.cardsOverviewFragment)
            standIn.open(it, R.id.action_profileFragment_to_friendsFragment)
        }
    }
}
