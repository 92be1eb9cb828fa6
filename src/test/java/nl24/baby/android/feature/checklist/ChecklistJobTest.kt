package nl24.baby.android.feature.checklist

import checklist.details.compose.toggleChecked
import community.StandIn
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.feature.checklist.details.ChecklistDetailsState
import nl24.baby.android.feature.checklist.details.ChecklistDetailsViewModel
import nl24.baby.android.feature.checklist.list.ChecklistListState
import nl24.baby.android.feature.checklist.list.ChecklistListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J58: the checklist screens' view models as the app's factory builds them, against the GraphQL stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChecklistJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    /** Collects the state as a screen would until it leaves its first value, and returns it. */
    private fun <T> settle(state: StateFlow<T>): T {
        val first = state.value
        val job = MainScope().launch { state.collect {} }
        standIn.waitUntil { state.value != first }
        job.cancel()
        return state.value
    }

    @Test
    fun theListShowsTheServersChecklistsWithTheirItemCounts() {
        val viewModel = standIn.viewModel<ChecklistListViewModel>(standIn.signUp("lists@example.org").first)
        val state = settle(viewModel.uiState) as ChecklistListState.SuccessState
        assertEquals(listOf("Baby room" to 2, "Hospital bag" to 3), state.checklists.map { it.name to it.itemCount })
        assertEquals(listOf(0, 0), state.checklists.map { it.checkedCount })
    }

    @Test
    fun anItemTickedOnTheDetailsScreenStaysTickedForThatUser() {
        val me = standIn.signUp("ticks@example.org").first
        fun details() = standIn.viewModel<ChecklistDetailsViewModel>(me, "id" to "checklist-0")
        val before = details()
        val items = (settle(before.state) as ChecklistDetailsState.SuccessState).checklist.items
        assertEquals(listOf("Pyjamas" to false, "Baby clothes" to false, "Car seat" to false), items.map { it.name to it.isChecked })

        runBlocking { toggleChecked(before, "checklist-0", items[1]) }

        val after = (settle(details().state) as ChecklistDetailsState.SuccessState).checklist.items
        assertEquals(listOf(false, true, false), after.map { it.isChecked })
    }
}
