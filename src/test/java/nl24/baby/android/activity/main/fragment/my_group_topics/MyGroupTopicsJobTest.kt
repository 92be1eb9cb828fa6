package nl24.baby.android.activity.main.fragment.my_group_topics

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import app.injection.DependencyContainer
import app.injection.ViewModelCImpl
import app.synevan.handlers.SetFirstGroupSelectedCoroutine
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

/** J40: my groups' topics: the first group I joined is chosen, its topics show under its name, and a search narrows them. */
@RunWith(RobolectricTestRunner::class)
class MyGroupTopicsJobTest {
    private val standIn = StandIn(AppStart.PORT)
    private val scope = MainScope()

    @After fun stop() {
        scope.cancel()
        standIn.close()
    }

    @Test
    fun myGroupsTopicsAreListedAndSearched() {
        val (me, _) = standIn.signUp("my-groups@example.org")
        standIn.join(me, "twins")
        standIn.topic(me, "Two cots", "twins")
        standIn.topic(me, "Sleep")
        standIn.topic(me, "Feeding two", "twins")
        // The app's own container, signed in as the sign-in screen leaves it; the view model as its factory builds it.
        val container = ApplicationProvider.getApplicationContext<BabyApplication>().c() as DependencyContainer
        container.apiStorage.get().saveAccessToken(me)
        val model = ViewModelCImpl(container, container.createActivityInjector(), SavedStateHandle())
            .getViewModelKeys()["nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanViewModel"]!!.get() as MySyneVanViewModel
        val shown = AsyncPagingDataDiffer(ListItem.diffCallback, NoUpdates, Dispatchers.Main, Dispatchers.IO)
        scope.launch { model.uiState.collectLatest { shown.submitData(it) } }
        // As MySyneVanFragment does on start.
        runBlocking { SetFirstGroupSelectedCoroutine(model) }

        assertEquals(listOf("Twins and multiples", "Feeding two", "Two cots"), rowsWhen(shown) { it.size == 3 })
        model.selectedTopic.value = "cots"
        assertEquals(listOf("Twins and multiples", "Two cots"), rowsWhen(shown) { it.size == 2 })
    }

    private fun rowsWhen(shown: AsyncPagingDataDiffer<ListItem>, done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        var rows: List<String>
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            rows = shown.snapshot().items.map { if (it is ListItem.GroupItem) it.name else (it as ListItem.TopicItem).topic.name }
        } while (!done(rows) && System.currentTimeMillis() < deadline)
        return rows
    }

    private object NoUpdates : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    }
}
