package nl24.baby.android.notifications

import android.app.Application
import app.network.ApolloHolder
import community.StandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** J63: a friendship request lights the notifications bell; "mark all as read" puts it out, on the server too. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnreadNotificationsJobTest {
    private val standIn = StandIn()

    @After fun stop() = standIn.close()

    @Test
    fun aFriendshipRequestIsUnreadUntilAllAreMarkedRead() {
        val (me, myId) = standIn.signUp("me@example.org")
        val (friend, friendId) = standIn.signUp("friend@example.org")
        ApolloHolder.apolloClient = standIn.client(me)
        val model = UnreadNotificationsViewModel(ApolloHolder, Dispatchers.IO)
        runBlocking { model.repository.refresh() }
        assertEquals(false, model.unread.value)

        standIn.befriend(friend, myId, me, friendId)
        runBlocking { model.repository.refresh() }
        assertEquals(true, model.unread.value)

        model.markAllAsRead()
        val until = System.currentTimeMillis() + 10_000
        while (model.unread.value && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals(false, model.unread.value)
        runBlocking { model.repository.refresh() }
        assertEquals(false, model.unread.value)
    }
}
