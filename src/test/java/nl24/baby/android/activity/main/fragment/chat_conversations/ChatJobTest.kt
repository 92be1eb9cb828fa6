package nl24.baby.android.activity.main.fragment.chat_conversations

import androidx.navigation.findNavController
import community.StandIn
import nl24.baby.android.AppStart
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessagesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J46: chatting with a friend from MainActivity's chat tab: the hub's Messages page lists the friend's chat; tapped, the
 * chat, titled with the friend's name, shows its messages and is marked read on the server; a message typed and sent shows; the friend's next message
 * arrives live.
 */
@RunWith(RobolectricTestRunner::class)
class ChatJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    @Test
    fun chatWithAFriendLive() {
        val (me, myId) = standIn.signUp("me@example.org")
        // The stand-in lists a chat's users by id: the friend comes after me.
        var n = 0
        val (friend, friendId) = generateSequence { standIn.signUp("friend${++n}@example.org") }.first { it.second > myId }
        standIn.befriend(me, friendId, friend, myId)
        standIn.chat(friend, myId, "Hello!")
        val activity = standIn.start(me)

        standIn.open(activity, R.id.chatsFragment)
        standIn.tap(activity, activity.getString(R.string.friends_tab_messages))
        standIn.waitForText(activity, "Hello!")
        standIn.tap(activity, "Hello!")
        assertEquals(R.id.messages_detail_fragment, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        standIn.waitUntil { unread(me) == false }
        assertEquals(false, unread(me))
        assertEquals("friend$n", activity.supportActionBar!!.title)

        val chat = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as ChatMessagesFragment
        chat.binding!!.messageInput.setText("Hi there")
        chat.binding!!.sendButton.performClick()
        standIn.waitForText(activity, "Hi there")
        // The subscription connects on its own time: the friend writes (about once a second) until a message comes live.
        var polls = 0
        standIn.waitUntil { if (polls++ % 50 == 0) standIn.chat(friend, myId, "How are you?"); "How are you?" in standIn.shown(activity) }
        standIn.waitForText(activity, "How are you?")
        standIn.idle()
    }

    /** Whether the server holds a chat of the user of [token] as unread. */
    private fun unread(token: String) = (standIn.post(token, "{ chatConversationsAnyUnread { anyUnread } }", emptyMap())["chatConversationsAnyUnread"] as Map<*, *>)["anyUnread"]
}
