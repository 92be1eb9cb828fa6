package nl24.baby.android.activity.main.fragment.friends

import androidx.paging.LoadState
import androidx.paging.PagingData
import community.StandIn
import kotlinx.coroutines.flow.Flow
import nl24.baby.android.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J50: an accepted friend is on the friends list (its only page); a search that fits nobody empties it. */
@RunWith(RobolectricTestRunner::class)
class FriendsListJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    @Test
    fun aNewFriendIsListedAndASearchNarrowsTheList() {
        val (me, myId) = standIn.signUp("me@example.org")
        val (friend, friendId) = standIn.signUp("friend@example.org")
        standIn.befriend(me, friendId, friend, myId)
        val model = standIn.viewModel<FriendsViewModel>(me)

        assertEquals(listOf(friendId), listed(standIn, model))
        // As the list's search box sets it.
        model.filterText.value = "nobody-by-this-name"
        assertEquals(emptyList<String>(), listed(standIn, model))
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
    }
}
