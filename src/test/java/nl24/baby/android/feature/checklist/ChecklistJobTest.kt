package nl24.baby.android.feature.checklist

import android.app.Application
import android.os.Looper
import app.checklist.mapper.ChecklistMapper
import app.checklist.repository.ChecklistRepository
import app.checklist.repository.DefaultChecklistRepository
import androidx.lifecycle.SavedStateHandle
import checklist.details.compose.toggleChecked
import checklistdata.ChecklistStore
import kotlinx.coroutines.runBlocking
import nl24.baby.android.feature.checklist.details.ChecklistDetailsState
import nl24.baby.android.feature.checklist.details.ChecklistDetailsViewModel
import feedtest.SignedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import nl24.baby.android.feature.checklist.list.ChecklistListState
import nl24.baby.android.feature.checklist.list.ChecklistListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.GraphQLServer

/** J58: the checklist screens' view models over the app's repository and client, against the GraphQL stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChecklistJobTest {
    private lateinit var server: GraphQLServer

    @Before fun start() { server = GraphQLServer.start(0) }

    @After fun stop() { server.close() }

    /** Collects the state as a screen would until it leaves its first value, and returns it. */
    private fun <T> settle(state: StateFlow<T>): T {
        val first = state.value
        val job = CoroutineScope(Dispatchers.Main).launch { state.collect {} }
        val end = System.currentTimeMillis() + 10_000
        while (state.value == first && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        job.cancel()
        return state.value
    }

    @Test
    fun theListShowsTheServersChecklistsWithTheirItemCounts() {
        val viewModel = ChecklistListViewModel(DefaultChecklistRepository(SignedIn.client(server, SignedIn.token(server)), ChecklistMapper()))
        val state = settle(viewModel.uiState) as ChecklistListState.SuccessState
        assertEquals(listOf("Baby room" to 2, "Hospital bag" to 3), state.checklists.map { it.name to it.itemCount })
        assertEquals(listOf(0, 0), state.checklists.map { it.checkedCount })
    }

    @Test
    fun anItemTickedOnTheDetailsScreenStaysTickedForThatUser() {
        val client = SignedIn.client(server, SignedIn.token(server))
        fun details() = ChecklistDetailsViewModel(
            SavedStateHandle(mapOf("id" to "checklist-0")), Dispatchers.Unconfined,
            DefaultChecklistRepository(client, ChecklistMapper()), ChecklistRepository(client, ChecklistStore()),
        )
        val before = details()
        val items = (settle(before.state) as ChecklistDetailsState.SuccessState).checklist.items
        assertEquals(listOf("Pyjamas" to false, "Baby clothes" to false, "Car seat" to false), items.map { it.name to it.isChecked })

        runBlocking { toggleChecked(before, "checklist-0", items[1]) }

        val after = (settle(details().state) as ChecklistDetailsState.SuccessState).checklist.items
        assertEquals(listOf(false, true, false), after.map { it.isChecked })
    }
}
