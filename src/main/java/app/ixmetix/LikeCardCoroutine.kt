/*
 * Sends a Like for one card on model.backgroundDispatcher; a match stores the card as
 * matchedCardItem and invalidates the matches source, and the likes source is invalidated whatever
 * the reaction result.
 */
package app.ixmetix

import app.ixmetix.result.MatchState
import app.ixmetix.state.DrabeRenItem
import app.onboarding.BirthCardReaction
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

class LikeCardCoroutine(
  private val model: IxmeTixViewModel,
  private val card: DrabeRenItem
) {
  suspend operator fun invoke() {
    val result = withContext(model.backgroundDispatcher ) {
      // Passes the ids of every loaded card, copied into a new ArrayList, along with the liked
      // card's id.
      model.ixmeTixRepository.sendReaction(ArrayList(model.cards.map { it.id }), card.id, BirthCardReaction.Like);
    }

    if(result is MatchState.Match) {
      model.uiState.update {
        it.copy(matchedCardItem = card)
      }

      model.matchesSource?.invalidate();
    }

    model.likesSource?.invalidate()
  }
}
