package app.ixmetix

import app.ixmetix.result.DeleteState
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

/**
 * Calls the repository to delete a card.
 */
internal class DeleteCardRequest(
    private val viewModel: IxmeTixViewModel,
    private val cardId: String,
) {
    /**
     * Requests deletion of the card from the repository.
     */
    suspend operator fun invoke(): DeleteState {
        // Returns the repository's DeleteState unchanged. ConfirmDeleteCard runs this on the
        // background dispatcher.
        return viewModel.ixmeTixRepository.deleteCard(cardId)
    }
}
