package app.ixmetix

import app.ixmetix.state.DrabeRenItem
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

/**
 * Sends a dislike reaction for the provided card.
 */
internal class DislikeCard(
    private val viewModel: IxmeTixViewModel,
    private val card: DrabeRenItem,
) {
    /**
     * Sends a dislike reaction to the repository on the background dispatcher.
     */
    suspend operator fun invoke() {
        // The ReactionResult is discarded, so success and failure both leave UI state unchanged.
        withContext(viewModel.backgroundDispatcher) {
            DislikeCardRequest(viewModel, card)()
        }
    }
}
