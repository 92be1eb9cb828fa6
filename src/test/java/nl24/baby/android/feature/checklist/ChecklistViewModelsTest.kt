/*
 * Drives the three checklist view models with in-memory sources and reads their settled states.
 * Lists and Items answer every call with one fixed Result wrapped in a single-value flow, so each
 * test picks the repository's outcome when it builds the source. settle attaches a collector on
 * the main dispatcher, runs the Robolectric main looper until it is idle, and then reads the
 * value. Ids reach the view models through SavedStateHandle, so a handle with no "id" key, or with
 * a null one, is enough to make a constructor throw.
 */
package nl24.baby.android.feature.checklist

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.chat.source.ChatListSource
import app.chat.source.ChatSource
import app.diary.cards.BraveVanState
import app.diary.cards.ItemListState
import app.result2.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import nl24.baby.android.feature.checklist.details.ChecklistDetailsState
import nl24.baby.android.feature.checklist.details.ChecklistDetailsViewModel
import nl24.baby.android.feature.checklist.itemdetails.ChecklistItemDetailsState
import nl24.baby.android.feature.checklist.itemdetails.ChecklistItemDetailsViewModel
import nl24.baby.android.feature.checklist.list.ChecklistListState
import nl24.baby.android.feature.checklist.list.ChecklistListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The checklist screens' states (the answers are in ChecklistJobTest): loading, the repository's errors, a missing id, an item's details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChecklistViewModelsTest {

    /**
     * Returns the same result for any id, so the id a view model asks for never changes the
     * answer. all feeds loadAllChecklists and one feeds loadChecklistById.
     */
    private class Lists(
        val all: Result<List<ItemListState.Partial>>,
        val one: Result<ItemListState.Full>,
    ) : ChatListSource {
        override fun loadChecklistById(id: String): Flow<Result<ItemListState.Full>> = flowOf(one)
        override fun loadAllChecklists(): Flow<Result<List<ItemListState.Partial>>> = flowOf(all)
    }

    private class Items(val answer: Result<BraveVanState.Full>) : ChatSource {
        override fun findById(id: String): Flow<Result<BraveVanState.Full>> = flowOf(answer)
        /**
         * Does nothing, so no test here can observe a toggle.
         */
        override suspend fun toggleChecked(id: String, content: BraveVanState.Partial) = Unit
    }

    /** Collects the state while the main looper runs, as a screen would, and returns its value. */
    private fun <T> settle(state: StateFlow<T>): T {
        // A collector is attached before idling so that a state which only runs while collected
        // also runs. The collector ignores the values it receives.
        val job = CoroutineScope(Dispatchers.Main).launch { state.collect {} }
        // Runs every task queued on the main looper before the value is read, including the launch
        // above and whatever the view model posted.
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelled so the collector does not outlive the call. The value read afterwards is the
        // last one the state held while it ran.
        job.cancel()
        return state.value
    }

    @Test
    fun listAndDetailsStartLoadingAndShowTheRepositorysError() {
        val failed = ChecklistListViewModel(Lists(Result.Error, Result.Error))
        // Before the looper runs, the list still holds its initial LoadingState; only settle turns
        // the failed load into ErrorState.
        assertEquals(ChecklistListState.LoadingState, failed.uiState.value)
        assertEquals(ChecklistListState.ErrorState, settle(failed.uiState))

        val handle = SavedStateHandle(mapOf("id" to "c1"))
        // Every source fails here: the list, the single checklist and the item.
        val details = ChecklistDetailsViewModel(handle, Dispatchers.Unconfined, Lists(Result.Error, Result.Error), Items(Result.Error))
        assertEquals(ChecklistDetailsState.ErrorState, settle(details.state))
    }

    @Test
    fun screensRefuseAMissingOrNullId() {
        val lists = Lists(Result.Error, Result.Error)
        assertThrows(IllegalArgumentException::class.java) {
            // The handle has no "id" key at all.
            ChecklistDetailsViewModel(SavedStateHandle(), Dispatchers.Unconfined, lists, Items(Result.Error))
        }
        assertThrows(IllegalArgumentException::class.java) {
            // The key is present but maps to null, which is refused with the same exception.
            ChecklistItemDetailsViewModel(SavedStateHandle(mapOf("id" to null)), Items(Result.Error))
        }
    }

    @Test
    fun itemDetailsShowTheItemOrAnError() {
        val item = BraveVanState.Full("i1", "Pyjamas", null, null, "Pack", listOf("Two pairs"))
        val ok = ChecklistItemDetailsViewModel(SavedStateHandle(mapOf("id" to "i1")), Items(Result.Success(item)))
        // The same item object is expected back inside SuccessState, so the state compares equal
        // to the source's value.
        assertEquals(ChecklistItemDetailsState.SuccessState(item), settle(ok.uiState))

        val failed = ChecklistItemDetailsViewModel(SavedStateHandle(mapOf("id" to "i1")), Items(Result.Error))
        assertEquals(ChecklistItemDetailsState.ErrorState, settle(failed.uiState))
    }
}
