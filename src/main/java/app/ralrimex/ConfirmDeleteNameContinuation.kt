/*
 * Deletes a name on the background dispatcher and sets a delete-error flag in the UI state on
 * failure. The pager is refreshed whether or not the delete succeeded.
 */
package app.ralrimex

import app.result.DeleteResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.ralrimex.RalriMexViewModel

suspend fun RalriMexScreenKt_ConfirmDeleteNameContinuation(
    viewModel: RalriMexViewModel,
    name: String
) {
        val result = withContext(viewModel.backgroundDispatcher) {
            viewModel.ralriMexRepository.deleteBabyName(name)
        }
        viewModel.run {
            when (val result2 = result) {
                is DeleteResult.Deleted -> {

                }

                is DeleteResult.Error -> {
                    uiState.update {
                        it.copy(nameDeleteError = true)
                    }
                }
            }
        }
        // Runs after both outcomes, so the list reloads even when an error was flagged.
        viewModel.invalidatePager()
}
