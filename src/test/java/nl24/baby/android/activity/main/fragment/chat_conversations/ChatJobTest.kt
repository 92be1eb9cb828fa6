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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * J46: chatting with a friend: the conversations view model as the app's view-model component (ViewModelCImpl)
 * builds it, paged as its screen pages it, on the stand-in: a friend's new chat shows as an unread conversation.
 */
@RunWith(RobolectricTestRunner::class)
class ChatJobTest {
    @Test
    fun aFriendsChatShowsUnread() = StandIn(AppStart.PORT).use { standIn ->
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
