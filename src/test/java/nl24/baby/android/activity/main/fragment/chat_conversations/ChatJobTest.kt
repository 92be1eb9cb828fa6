package nl24.baby.android.activity.main.fragment.chat_conversations

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.google.android.material.textfield.TextInputLayout
import community.StandIn
import community.views
import nl24.baby.android.AppStart
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessagesFragment
import nl24.baby.android.tools.ToolsScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Chatting with a friend from MainActivity's chat tab: the hub's Messages page lists the friend's chat; tapped, the
 * chat, titled with the friend's name, shows its messages above its input row and is marked read on the server; a message
 * typed and sent shows in the list; the friend's next message arrives live.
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
        val binding = chat.binding!!
        // The messages fill the screen above the input row: the field in its TextInputLayout, then the send button.
        ToolsScreens.frames(activity) { binding.sendButton.isShown }
        val field = views(binding.root).filterIsInstance<TextInputLayout>().single()
        assertTrue(field.editText === binding.messageInput && field.width > 0 && binding.sendButton.width > 0)
        assertTrue(binding.messageList.width == binding.root.width && binding.messageList.height > binding.root.height / 2)
        binding.messageInput.setText("Hi there")
        binding.sendButton.performClick()
        // The sent message shows in the list below the friend's, and the field is empty again.
        ToolsScreens.frames(activity) { "Hi there" in shownIn(binding.messageList) }
        assertTrue(shownIn(binding.messageList).containsAll(listOf("Hello!", "Hi there")) && binding.messageInput.text.isNullOrEmpty())
        // The subscription connects on its own time: the friend writes (about once a second) until a message comes live.
        var polls = 0
        ToolsScreens.frames(activity) { if (polls++ % 50 == 0) standIn.chat(friend, myId, "How are you?"); "How are you?" in standIn.shown(activity) }
        standIn.waitForText(activity, "How are you?")
        standIn.idle()
    }

    /** The texts that [list] shows. */
    private fun shownIn(list: View) = views(list).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }.toList()

    /** Whether the server holds a chat of the user of [token] as unread. */
    private fun unread(token: String) = (standIn.post(token, "{ chatConversationsAnyUnread { anyUnread } }", emptyMap())["chatConversationsAnyUnread"] as Map<*, *>)["anyUnread"]
}
