package nl24.baby.android.activity.main

import community.StandIn
import nl24.baby.android.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J47: the chat badge's view model asks the server for unread chats: a new message from a friend lights it. */
@RunWith(RobolectricTestRunner::class)
class UnreadChatBadgeJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    @Test
    fun aNewChatMessageLightsTheBadge() {
        val (me, myId) = standIn.signUp("me@example.org")
        val (friend, _) = standIn.signUp("friend@example.org")
        val model = standIn.viewModel<AnyUnreadChatMessagesViewModel>(me)
        model.hasUnreadMessages.value = true
        model.readAnyUnreadMessages()
        standIn.waitUntil { model.hasUnreadMessages.value == false }
        assertEquals(false, model.hasUnreadMessages.value)

        standIn.chat(friend, myId, "Hello!")
        model.readAnyUnreadMessages()
        standIn.waitUntil { model.hasUnreadMessages.value == true }
        assertEquals(true, model.hasUnreadMessages.value)
    }
}
