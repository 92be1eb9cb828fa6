/*
 * Stores the given reaction for one card through the repository, then invalidates the likes and
 * super-likes sources; all three calls run in order on model.backgroundDispatcher.
 */
package app.ixmetix

import app.ixmetix.state.DrabeRenItem
import app.onboarding.BirthCardReaction
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

class SuperLikeToggleCoroutine(
  private val model: IxmeTixViewModel,
  private val card: DrabeRenItem,
  private val mode: BirthCardReaction
) {
  suspend operator fun invoke() {
    withContext(model.backgroundDispatcher) {
      model.ixmeTixRepository.updateCardReaction(card.id, mode);
      model.likesSource?.invalidate()
      model.superLikesSource?.invalidate()
    }
  }
}
