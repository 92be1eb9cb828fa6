package nl24.baby.android.activity.main.fragment.group

import android.app.Application
import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import app.analytics2.FirebaseAnalyticsSink
import app.network.ApolloHolder
import com.google.firebase.analytics.FirebaseAnalytics
import community.StandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J42: a group's page shows the group as its header, then the group's topics (and no other group's), last active first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupTopicsJobTest {
    private val standIn = StandIn()
    private val scope = MainScope()

    @After fun stop() {
        scope.cancel()
        standIn.close()
    }

    @Test
    fun aGroupsTopicsAreListedUnderItsHeader() {
        val (me, _) = standIn.signUp("group-topics@example.org")
        standIn.topic(me, "Two cots", "twins")
        standIn.topic(me, "Sleep")
        standIn.topic(me, "Feeding two", "twins")
        ApolloHolder.apolloClient = standIn.client(me)
        // As ViewModelCImpl builds it (apiClient, analyticsTracker) and GroupFragment starts it with the group's id.
        val model = GroupViewModel(ApolloHolder, FirebaseAnalyticsSink(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())))
        val shown = AsyncPagingDataDiffer(GroupListItem.diffCallback, NoUpdates, Dispatchers.Main, Dispatchers.IO)
        scope.launch { model.pagingFlow.collectLatest { shown.submitData(it) } }
        model.groupIdTrigger.value = "twins"

        val deadline = System.currentTimeMillis() + 10_000
        while (shown.itemCount < 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val rows = shown.snapshot().items
        assertEquals("Twins and multiples", (rows.first() as GroupListItem.GroupHeaderItem).group.name)
        assertEquals(listOf("Feeding two", "Two cots"), rows.drop(1).map { (it as GroupListItem.TopicItem).topic.name })
    }

    private object NoUpdates : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    }
}
