package app.ixmetix

import app.ixmetix.result.DeleteState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

/**
 * Confirms deletion of a card and refreshes local UI state.
 */
internal class ConfirmDeleteCard(
    private val viewModel: IxmeTixViewModel,
    private val cardId: String,
) {
    /**
     * Deletes a card, updates UI state, and invalidates active pages.
     */
    suspend operator fun invoke() {
        val result = withContext(viewModel.backgroundDispatcher) {
            DeleteCardRequest(viewModel, cardId)()
        }
        // A successful delete needs no direct state change here.
        when (result) {
            is DeleteState.Deleted -> Unit
            is DeleteState.Error -> {
                // The flag is only set here, never cleared.
                viewModel.uiState.update { it.copy(cardDeleteError = true) }
            }
        }
        // Runs after both outcomes, so active pages reload whether or not the delete succeeded.
        viewModel.invalidateActivePages()
    }
}
