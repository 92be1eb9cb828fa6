package nl24.baby.android.activity.main

import android.app.Application
import app.network.ApolloHolder
import community.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** J47: the chat badge's view model asks the server for unread chats: a new message from a friend lights it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnreadChatBadgeJobTest {
    private val standIn = StandIn()

    @After fun stop() = standIn.close()

    @Test
    fun aNewChatMessageLightsTheBadge() {
        val (me, myId) = standIn.signUp("me@example.org")
        val (friend, _) = standIn.signUp("friend@example.org")
        ApolloHolder.apolloClient = standIn.client(me)
        val model = AnyUnreadChatMessagesViewModel(ApolloHolder)
        model.hasUnreadMessages.value = true
        model.readAnswer()
        assertEquals(false, model.hasUnreadMessages.value)

        standIn.chat(friend, myId, "Hello!")
        model.readAnswer()
        assertEquals(true, model.hasUnreadMessages.value)
    }

    /** Runs the badge's read and lets the main looper deliver the answer (it flips the badge from its current state). */
    private fun AnyUnreadChatMessagesViewModel.readAnswer() {
        val before = hasUnreadMessages.value
        readAnyUnreadMessages()
        val until = System.currentTimeMillis() + 10_000
        while (hasUnreadMessages.value == before && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }
}
