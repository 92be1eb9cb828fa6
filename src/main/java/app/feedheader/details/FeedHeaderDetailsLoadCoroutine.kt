/*
 * Prepares a header load. It restores the saved UI state or a default, and resolves the child id
 * from the navigation arguments or from preferences. It then builds LoadHeadersCoroutine from
 * these inside a coroutine on the IO dispatcher.
 */
package app.feedheader.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl24.baby.android.activity.main.fragment.feedheaderdetails.FeedHeaderDetailsViewModel
import app.ui.compose.FeedHeaderDetailsState

class FeedHeaderDetailsLoadCoroutine constructor(
    private val model: FeedHeaderDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If nothing is stored under "state", it starts from FeedHeaderDetailsState(0).
        val storedState: FeedHeaderDetailsState = model.savedState["state"]
            ?: FeedHeaderDetailsState(0)

        // Without a child id in the arguments, the stored one is used.
        val childId = model.feedHeaderArgs.childId
            ?: model.reporter?.preferences?.getString("childIf", null)

        // The coroutine runs in the view model's scope, not in the given scope, so invoke returns
        // without waiting for it.
        model.viewModelScope.launch(Dispatchers.IO) {

            LoadHeadersCoroutine(model, childId, storedState)

        }
    }
}
