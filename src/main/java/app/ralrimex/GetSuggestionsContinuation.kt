/*
 * Waits 300 ms, then invalidates the current paging source, if there is one, so the suggestions
 * reload.
 */
package app.ralrimex

import kotlinx.coroutines.delay
import nl24.baby.android.ui.view.ralrimex.BabyNameAddCustomViewModel

suspend fun BabyNameAddCustomViewModel_GetSuggestionsContinuation(
    viewModel: BabyNameAddCustomViewModel
) {
        // Debounce before reloading the suggestions
        delay(300)
        viewModel.pagingSource?.invalidate()
}
