package app.ixmetix

import app.ixmetix.result.MatchState
import app.ixmetix.state.DrabeRenItem
import app.onboarding.BirthCardReaction
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

/**
 * Calls the repository to send a dislike reaction.
 */
internal class DislikeCardRequest(
    private val viewModel: IxmeTixViewModel,
    private val card: DrabeRenItem,
) {
    /**
     * Sends a dislike reaction via the repository, along with the ids of the listed cards.
     */
    suspend operator fun invoke(): MatchState {
        // Copies the ids of viewModel.cards, in list order, into a new ArrayList at call time.
        // This card's id is sent separately.
        return viewModel.ixmeTixRepository.sendReaction(
            reactionHistory = ArrayList(viewModel.cards.map { it.id }),
            cardId = card.id,
            reaction = BirthCardReaction.Dislike
        )
    }
}
