/*
 * Loads the header list for the child found by id, then stores it in saved state and selects one
 * header.
 */
package app.feedheader.details

import app.image.ChildProfile
import app.model.Result
import app.ui.compose.FeedHeaderDetailsState
import app.util.updateSavedState
import nl24.baby.android.activity.main.fragment.feedheaderdetails.FeedHeaderDetailsViewModel

suspend fun LoadHeadersCoroutine(
    model: FeedHeaderDetailsViewModel,
    id: String?,
    state: FeedHeaderDetailsState,
) {
    val item = model.childrenRepository.findItem(id)
    // Set before the fetch because fetchFeedHeaders receives whether the child is a pregnancy.
    model.isPregnant = item is ChildProfile.Pregnancy
    val result = model.feedHeaderRepository.fetchFeedHeaders(model.isPregnant)
    if (result is Result.Success) {
        // indexOfFirst gives -1 when no header matches the argument id, and also when the list is
        // empty.
        val position = result.data.indexOfFirst {
            it.id == model.feedHeaderArgs.feedHeaderId
        }
        // Keep an existing selection, otherwise select the header matching the arguments
        val index = if (state.selectedIndex == -1) maxOf(0, position) else state.selectedIndex
        model.savedState.updateSavedState<FeedHeaderDetailsState>("state") {
            it.copy(loadState = FeedHeaderDetailsState.LoadState2.DONE, headers = result.data)
        }
        model.selectChild(index)
    } else if (result is Result.Outcome) {
        model.savedState.updateSavedState<FeedHeaderDetailsState>("state") {
            it.copy(loadState = FeedHeaderDetailsState.LoadState2.DONE)
        }
        model.eventChannel.emit(Unit)
    }
}
