package nl24.baby.android.feature.usernotification

import androidx.paging.PagingSource
import app.feed.FeedItem
import app.feed.ItemStatus
import app.notifications.screen.SetReadAction
import app.notifications.screen.SetReadAllAction
import community.StandIn
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J63: the notifications list shows a friendship request as unread; tapping it marks it read, "mark all" the rest. */
@RunWith(RobolectricTestRunner::class)
class UserNotificationsJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    @Test
    fun aTappedNotificationAndThenAllAreMarkedRead() {
        val (me, myId) = standIn.signUp("me@example.org")
        val (friend, friendId) = standIn.signUp("friend@example.org")
        val (other, otherId) = standIn.signUp("other@example.org")
        standIn.befriend(friend, myId, me, friendId)
        standIn.befriend(other, myId, me, otherId)
        val model = standIn.viewModel<UserNotificationsViewModel>(me)

        val requests = page(model).filterIsInstance<FeedItem.FriendshipRequest>()
        assertEquals(listOf(otherId, friendId), requests.map { it.userId })
        assertEquals(listOf(ItemStatus.UNREAD, ItemStatus.UNREAD), requests.map { it.status })

        runBlocking { SetReadAction(model, requests.last())() }
        assertEquals(listOf(ItemStatus.UNREAD, ItemStatus.READ), page(model).filterIsInstance<FeedItem.FriendshipRequest>().map { it.status })

        runBlocking { SetReadAllAction(model)() }
        assertEquals(setOf(ItemStatus.READ), page(model).map { it.status }.toSet())
    }

    /** The first page, as the screen's pager loads it from a fresh source of the view model's factory. */
    private fun page(model: UserNotificationsViewModel): List<FeedItem> = runBlocking {
        val result = model.pagingSourceFactory().load(PagingSource.LoadParams.Refresh(null, 24, false))
        (result as PagingSource.LoadResult.Page).data
    }
}
