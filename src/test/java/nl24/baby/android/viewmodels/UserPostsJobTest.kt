package nl24.baby.android.viewmodels

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import app.image.ListItem
import app.injection.DependencyContainer
import app.injection.ViewModelCImpl
import app.model.input.MessageSortOrder
import community.StandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nl24.baby.android.AppStart
import nl24.baby.android.BabyApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J44: a user's posts list the replies that user wrote (and no other user's) under the sort-order row. */
@RunWith(RobolectricTestRunner::class)
class UserPostsJobTest {
    private val standIn = StandIn(AppStart.PORT)
    private val scope = MainScope()

    @After fun stop() {
        scope.cancel()
        standIn.close()
    }

    @Test
    fun aUsersRepliesAreListed() {
        val (me, myId) = standIn.signUp("posts1@example.org")
        val (other, _) = standIn.signUp("posts2@example.org")
        val topic = standIn.topic(other, "Sleep")
        standIn.reply(me, topic, "Ten hours")
        standIn.reply(other, topic, "Twelve")
        standIn.reply(me, topic, "Or eleven")
        // The app's own container, signed in as the sign-in screen leaves it; the view model as its factory builds it.
        val container = ApplicationProvider.getApplicationContext<BabyApplication>().c() as DependencyContainer
        container.apiStorage.get().saveAccessToken(me)
        val model = ViewModelCImpl(container, container.createActivityInjector(), SavedStateHandle())
            .getViewModelKeys()["nl24.baby.android.viewmodels.UserMessagesViewModel"]!!.get() as UserMessagesViewModel
        val shown = AsyncPagingDataDiffer(ListItem.diffCallback, NoUpdates, Dispatchers.Main, Dispatchers.IO)
        scope.launch { model.pagingData.collectLatest { shown.submitData(it) } }
        // As UserMessagesFragment does with the user id of its arguments.
        model.userId.value = myId

        val deadline = System.currentTimeMillis() + 10_000
        while (shown.itemCount < 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val rows = shown.snapshot().items
        assertEquals(MessageSortOrder.INSERTED_AT_DESC, (rows.first() as ListItem.OrderItem).order)
        assertEquals(setOf("Ten hours", "Or eleven"), rows.drop(1).map { (it as ListItem.MessageItem).message.content }.toSet())
    }

    /** Past a page of 30, the next page asks from the last reply shown (its id and time) and brings the rest, once each. */
    @Test
    fun theNextPageFollowsTheLastReplyShown() {
        val (me, myId) = standIn.signUp("posts3@example.org")
        val topic = standIn.topic(me, "Naps")
        (1..32).forEach { standIn.reply(me, topic, "Nap $it") }
        val container = ApplicationProvider.getApplicationContext<BabyApplication>().c() as DependencyContainer
        container.apiStorage.get().saveAccessToken(me)
        val model = ViewModelCImpl(container, container.createActivityInjector(), SavedStateHandle())
            .getViewModelKeys()["nl24.baby.android.viewmodels.UserMessagesViewModel"]!!.get() as UserMessagesViewModel
        val shown = AsyncPagingDataDiffer(ListItem.diffCallback, NoUpdates, Dispatchers.Main, Dispatchers.IO)
        scope.launch { model.pagingData.collectLatest { shown.submitData(it) } }
        model.userId.value = myId

        val deadline = System.currentTimeMillis() + 10_000
        while (shown.itemCount < 33 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            // As the list does when its last rows scroll into view.
            if (shown.itemCount > 0) shown.getItem(shown.itemCount - 1)
        }
        val texts = shown.snapshot().items.drop(1).map { (it as ListItem.MessageItem).message.content }
        assertEquals((1..32).map { "Nap $it" }.toSet(), texts.toSet())
        assertEquals(32, texts.size)
    }

    private object NoUpdates : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    }
}
