package nl24.baby.android.activity.main.fragment.chat_conversations

import androidx.lifecycle.SavedStateHandle
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import app.injection.DependencyContainer
import app.injection.ViewModelCImpl
import community.StandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nl24.baby.android.AppStart
import nl24.baby.android.BabyApplication
import nl24.baby.android.activity.main.fragment.chat_conversations.ChatConversationUiModel.ChatConversation
import nl24.baby.android.activity.main.fragment.chat_conversations.ChatConversationUiModel.Companion.itemDiffCallback
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessageState
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessageState.ChatMessage
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessageState.MessageStatus.SENT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * J46: chatting with a friend: the conversations and messages view models as the app's view-model component
 * (ViewModelCImpl) builds them, paged as their screens page them, on the stand-in: a friend's chat shows unread; opened,
 * its messages show and it is read; a message sent shows; the friend's next message arrives live on both screens.
 */
@RunWith(RobolectricTestRunner::class)
class ChatJobTest {
    @Test
    fun chatWithAFriendLive() = StandIn(AppStart.PORT).use { standIn ->
        val (me, myId) = standIn.signUp("me@example.org")
        val (friend, friendId) = standIn.signUp("friend@example.org")
        standIn.befriend(me, friendId, friend, myId)
        standIn.chat(friend, myId, "Hello!")
        val container = ApplicationProvider.getApplicationContext<BabyApplication>().c() as DependencyContainer
        container.apiStorage.get().saveAccessToken(me)
        container.cacheStore.get().tag = myId
        val screens = CoroutineScope(Dispatchers.Main)

        // The conversations tab: the friend's chat, unread.
        val conversations = ViewModelCImpl(container, container.createActivityInjector(), SavedStateHandle())
            ._chatConversationsViewModel.get()
        val rows = AsyncPagingDataDiffer(itemDiffCallback, NoUpdates)
        screens.launch { conversations.pagingDataFlow.collectLatest { rows.submitData(it) } }
        val chat = until("the conversation row") { rows.snapshot().items.firstOrNull() as? ChatConversation }
        assertEquals("Hello!", chat.lastMessage)
        assertTrue(chat.unread)
        conversations.startSubscription()
        // The subscription connects on its own time: the friend writes again (about once a second) until a message comes live.
        var polls = 0
        until("the subscription live") {
            if (polls++ % 50 == 0) standIn.chat(friend, myId, "Still there?")
            rows.snapshot().items.find { it is ChatConversation && it.lastMessage == "Still there?" }
        }

        // Opened as the conversation row opens it: its messages, and the conversation read.
        val messages = ViewModelCImpl(container, container.createActivityInjector(), SavedStateHandle(mapOf("conversationId" to chat.id)))
            ._chatMessagesViewModel.get()
        val bubbles = AsyncPagingDataDiffer(ChatMessageState.DEFAULT, NoUpdates)
        screens.launch { messages.pagingData.collectLatest { bubbles.submitData(it) } }
        until("the friend's messages") { bubbles.snapshot().items.find { it is ChatMessage && it.content == "Still there?" && it.incoming } }
        until("the conversation read") { (rows.snapshot().items.first() as ChatConversation).takeIf { !it.unread } }

        // Sent from the messages screen, then the friend's answer, live on both screens.
        messages.sendCurrentMessage("queued-1", "Hi there")
        until("my message sent") { bubbles.snapshot().items.find { it is ChatMessage && it.content == "Hi there" && it.status == SENT } }
        standIn.chat(friend, myId, "How are you?")
        until("the friend's live message") { bubbles.snapshot().items.find { it is ChatMessage && it.content == "How are you?" } }
        until("the live conversation row") { rows.snapshot().items.find { it is ChatConversation && it.lastMessage == "How are you?" } }
        screens.cancel()
    }

    /** Lets the main looper run (the view models' scopes, the pagers' main side) until [read] gives a value. */
    private fun <T : Any> until(what: String, millis: Long = 15_000, read: () -> T?): T {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what within $millis ms")
    }

    private object NoUpdates : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = Unit
        override fun onRemoved(position: Int, count: Int) = Unit
        override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
        override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
    }
}
