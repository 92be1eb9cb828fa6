/*
 * Keeps the feed header details state in a SavedStateHandle so it survives process recreation, and
 * exposes it as a StateFlow. Selecting a child stores the new index, moves the state to a partial
 * loading state and starts the content load on the IO dispatcher. Ad clicks are reported with the
 * selected period's offset and year.
 */
package nl24.baby.android.activity.main.fragment.feedheaderdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.DetailAdClickEvent
import app.analytics.Tracking
import app.feed.screen.FeedPreferences
import app.feedheader.details.FeedHeaderDetailsFragmentArgs
import app.feedheader.details.LoadContentCoroutine
import app.feedheader.details.PartialLoadingState
import app.image.ItemRepository
import app.ui.compose.FeedHeaderDetailsState
import app.util.updateSavedState
import diary.repository.BraveVanDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class FeedHeaderDetailsViewModel(
        val savedState: SavedStateHandle,
        val feedHeaderRepository: BraveVanDataSource,
        val childrenRepository: ItemRepository,
        val reporter: FeedPreferences?,
        val tracking: Tracking,
) : ViewModel() {

    /**
     * Each id is null when its key is missing from the saved state.
     */
    val feedHeaderArgs = FeedHeaderDetailsFragmentArgs(
        if (savedState.contains("feedHeaderId")) savedState.get<String>("feedHeaderId") else null,
        if (savedState.contains("childId")) savedState.get<String>("childId") else null,
    )

    /**
     * Starts at FeedHeaderDetailsState(0) when nothing is saved under "state"; writes to that key
     * through updateSavedState show up in this flow.
     */
    val uiState = savedState.getStateFlow("state", FeedHeaderDetailsState(0))

    var isPregnant: Boolean = false

    val eventChannel = MutableSharedFlow<Unit>()

    val events = eventChannel.asSharedFlow()

    fun selectChild(index: Int) {
        savedState.updateSavedState("state") { state: FeedHeaderDetailsState -> state.copy(selectedIndex = index) }
        // The id is read after the index update and before the loading state is written; index
        // must lie within periods, or this throws.
        val id = uiState.value.periods[index].id
        savedState.updateSavedState("state", PartialLoadingState.instance)
        viewModelScope.launch(Dispatchers.IO, block = { LoadContentCoroutine(this@FeedHeaderDetailsViewModel, id) })
    }

    /**
     * Reads the period at selectedIndex, so periods must not be empty here; a null sponsor is sent
     * as an empty string.
     */
    fun trackClick(url: String, sponsor: String?) {
        val pregnant = isPregnant
        tracking.track(DetailAdClickEvent(
            app.analytics.AnalyticsEvent.FeedHeaderTarget(pregnant),
            app.analytics.AnalyticsEvent.FeedHeaderPeriod(pregnant,
                uiState.value.periods[uiState.value.selectedIndex].offset,
                uiState.value.periods[uiState.value.selectedIndex].year
            ),
            sponsorName = sponsor ?: "",
            targetUrl = url
        ))
    }


}
