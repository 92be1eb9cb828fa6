/*
 * Fetches a feed header's content by id and records the result in the model's saved "state". A
 * success stores the data and marks loading DONE, while an Outcome result only marks it DONE and
 * then emits on eventChannel.
 */
package app.feedheader.details

import app.model.Result
import app.ui.compose.FeedHeaderDetailsState
import app.util.updateSavedState
import nl24.baby.android.activity.main.fragment.feedheaderdetails.FeedHeaderDetailsViewModel

suspend fun LoadContentCoroutine(model: FeedHeaderDetailsViewModel, id: String) {
    val result = model.feedHeaderRepository.fetchFeedHeaderContent(id)
    if (result is Result.Success) {
        model.savedState.updateSavedState<FeedHeaderDetailsState>("state") {
            it.copy(loadState = FeedHeaderDetailsState.LoadState2.DONE, content = result.data)
        }
    } else if (result is Result.Outcome) {
        model.savedState.updateSavedState<FeedHeaderDetailsState>("state") {
            it.copy(loadState = FeedHeaderDetailsState.LoadState2.DONE)
        }
        model.eventChannel.emit(Unit)
    }
}
