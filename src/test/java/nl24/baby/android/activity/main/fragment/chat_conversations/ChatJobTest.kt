package nl24.baby.android.activity.main.fragment.chat_conversations

import community.StandIn
import nl24.baby.android.AppStart
import nl24.baby.android.activity.main.fragment.chat_conversations.ChatConversationUiModel.ChatConversation
import nl24.baby.android.activity.main.fragment.chat_conversations.ChatConversationUiModel.Companion.itemDiffCallback
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessageState
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessageState.ChatMessage
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessageState.MessageStatus.SENT
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessagesViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J46: chatting with a friend: the conversations and messages view models as the app's view-model component
 * (ViewModelCImpl) builds them, paged as their screens page them, on the stand-in: a friend's chat shows unread; opened,
 * its messages show and it is read; a message sent shows; the friend's next message arrives live on both screens.
 */
@RunWith(RobolectricTestRunner::class)
class ChatJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    /** Whether [done] comes true while the screens run (10 s at most). */
    private fun seen(done: () -> Boolean): Boolean = standIn.waitUntil(done).let { done() }

    @Test
    fun chatWithAFriendLive() {
        val (me, myId) = standIn.signUp("me@example.org")
        val (friend, friendId) = standIn.signUp("friend@example.org")
        standIn.befriend(me, friendId, friend, myId)
        standIn.chat(friend, myId, "Hello!")
        standIn.container.cacheStore.get().tag = myId

        // The conversations tab: the friend's chat, unread.
        val conversations = standIn.viewModel<ChatConversationsViewModel>(me)
        val rows = standIn.shown(conversations.pagingDataFlow, itemDiffCallback)
        assertTrue(seen { rows.itemCount > 0 })
        val chat = rows.snapshot().items.first() as ChatConversation
        assertEquals("Hello!", chat.lastMessage)
        assertTrue(chat.unread)
        conversations.startSubscription()
        // The subscription connects on its own time: the friend writes again (about once a second) until a message comes live.
        var polls = 0
        assertTrue(seen {
            if (polls++ % 50 == 0) standIn.chat(friend, myId, "Still there?")
            rows.snapshot().items.any { it is ChatConversation && it.lastMessage == "Still there?" }
        })

        // Opened as the conversation row opens it: its messages, and the conversation read.
        val messages = standIn.viewModel<ChatMessagesViewModel>(me, "conversationId" to chat.id)
        val bubbles = standIn.shown(messages.pagingData, ChatMessageState.DEFAULT)
        fun bubble(check: (ChatMessage) -> Boolean) = seen { bubbles.snapshot().items.any { it is ChatMessage && check(it) } }
        assertTrue(bubble { it.content == "Still there?" && it.incoming })
        assertTrue(seen { !(rows.snapshot().items.first() as ChatConversation).unread })

        // Sent from the messages screen, then the friend's answer, live on both screens.
        messages.sendCurrentMessage("queued-1", "Hi there")
        assertTrue(bubble { it.content == "Hi there" && it.status == SENT })
        standIn.chat(friend, myId, "How are you?")
        assertTrue(bubble { it.content == "How are you?" })
        assertTrue(seen { rows.snapshot().items.any { it is ChatConversation && it.lastMessage == "How are you?" } })
    }
}
