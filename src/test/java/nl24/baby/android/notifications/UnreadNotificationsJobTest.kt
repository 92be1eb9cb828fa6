package nl24.baby.android.notifications

import community.StandIn
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J63: a friendship request lights the notifications bell; "mark all as read" puts it out, on the server too. */
@RunWith(RobolectricTestRunner::class)
class UnreadNotificationsJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    @Test
    fun aFriendshipRequestIsUnreadUntilAllAreMarkedRead() {
        val (me, myId) = standIn.signUp("me@example.org")
        val (friend, friendId) = standIn.signUp("friend@example.org")
        val model = standIn.viewModel<UnreadNotificationsViewModel>(me)
        runBlocking { model.repository.refresh() }
        assertEquals(false, model.unread.value)

        standIn.befriend(friend, myId, me, friendId)
        runBlocking { model.repository.refresh() }
        assertEquals(true, model.unread.value)

        model.markAllAsRead()
        standIn.waitUntil { !model.unread.value }
        assertEquals(false, model.unread.value)
        runBlocking { model.repository.refresh() }
        assertEquals(false, model.unread.value)
    }
}
