package nl24.baby.android.activity.main.fragment.forum

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import app.forum.TopicItem
import app.injection.DependencyContainer
import app.injection.ViewModelCImpl
import community.StandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.BabyApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J33: the forum lists the category topics, last active first, and a search narrows them. */
@RunWith(RobolectricTestRunner::class)
class ForumTopicsJobTest {
    private val standIn = StandIn(AppStart.PORT)
    private val scope = MainScope()

    @After fun stop() {
        scope.cancel()
        standIn.close()
    }

    @Test
    fun forumTopicsAreListedAndSearched() {
        val (me, _) = standIn.signUp("forum@example.org")
        standIn.topic(me, "Sleep at night")
        standIn.topic(me, "Teeth")
        standIn.topic(me, "Sleep by day")
        // The app's own container, signed in as the sign-in screen leaves it; the view model as its factory builds it.
        val container = ApplicationProvider.getApplicationContext<BabyApplication>().c() as DependencyContainer
        container.apiStorage.get().saveAccessToken(me)
        val model = ViewModelCImpl(container, container.createActivityInjector(), SavedStateHandle())
            .getViewModelKeys()["nl24.baby.android.activity.main.fragment.forum.ForumViewModel"]!!.get() as ForumViewModel
        val shown = AsyncPagingDataDiffer(SameTopic, NoUpdates, Dispatchers.Main, Dispatchers.IO)
        scope.launch { model.pagingFlow.collectLatest { shown.submitData(it) } }

        assertEquals(listOf("Sleep by day", "Teeth", "Sleep at night"), namesWhen(shown) { it.size == 3 })
        // As the Community tab's search field does (CommunityQueryCollector).
        model.categoryState.value = "sleep"
        assertEquals(listOf("Sleep by day", "Sleep at night"), namesWhen(shown) { it.size == 2 })
    }

    /** The tags chosen in the filter sheet (saved as TopicFilterDoneCoroutine saves them) keep only the topics with those tags. */
    @Test
    fun theTagFilterKeepsTheTaggedTopics() {
        val (me, _) = standIn.signUp("forum-tags@example.org")
        standIn.topic(me, "Sleep at night", tagId = "tag-sleep")
        standIn.topic(me, "Teeth")
        standIn.topic(me, "Porridge", tagId = "tag-food")
        val container = ApplicationProvider.getApplicationContext<BabyApplication>().c() as DependencyContainer
        container.apiStorage.get().saveAccessToken(me)
        runBlocking { container.notificationChannelHelper.get().saveTopicsFilter(listOf("tag-sleep")) }
        val model = ViewModelCImpl(container, container.createActivityInjector(), SavedStateHandle())
            .getViewModelKeys()["nl24.baby.android.activity.main.fragment.forum.ForumViewModel"]!!.get() as ForumViewModel
        val shown = AsyncPagingDataDiffer(SameTopic, NoUpdates, Dispatchers.Main, Dispatchers.IO)
        scope.launch { model.pagingFlow.collectLatest { shown.submitData(it) } }

        assertEquals(listOf("Sleep at night"), namesWhen(shown) { it.isNotEmpty() })
    }

    /** A full page of 30 topics leads to the next page; the 31st topic comes with it, once. */
    @Test
    fun aFullPageLeadsToTheNext() {
        val (me, _) = standIn.signUp("forum-pages@example.org")
        (1..31).forEach { standIn.topic(me, "Question $it") }
        val container = ApplicationProvider.getApplicationContext<BabyApplication>().c() as DependencyContainer
        container.apiStorage.get().saveAccessToken(me)
        val model = ViewModelCImpl(container, container.createActivityInjector(), SavedStateHandle())
            .getViewModelKeys()["nl24.baby.android.activity.main.fragment.forum.ForumViewModel"]!!.get() as ForumViewModel
        val shown = AsyncPagingDataDiffer(SameTopic, NoUpdates, Dispatchers.Main, Dispatchers.IO)
        scope.launch { model.pagingFlow.collectLatest { shown.submitData(it) } }

        val names = namesWhen(shown) {
            // As the list does when its last rows scroll into view.
            if (shown.itemCount > 0) shown.getItem(shown.itemCount - 1)
            it.size >= 31
        }
        assertEquals((1..31).map { "Question $it" }.reversed(), names)
    }

    private fun namesWhen(shown: AsyncPagingDataDiffer<TopicItem>, done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        var names: List<String>
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            names = shown.snapshot().items.map { it.topic.name }
        } while (!done(names) && System.currentTimeMillis() < deadline)
        return names
    }

    private object SameTopic : DiffUtil.ItemCallback<TopicItem>() {
        override fun areItemsTheSame(oldItem: TopicItem, newItem: TopicItem) = oldItem.topic.id == newItem.topic.id
        override fun areContentsTheSame(oldItem: TopicItem, newItem: TopicItem) = oldItem == newItem
    }

    private object NoUpdates : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    }
}
