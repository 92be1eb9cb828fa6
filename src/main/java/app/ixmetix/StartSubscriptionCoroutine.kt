/*
 * Collects the repository's card stream into model.cards and uiState: collection start clears both
 * card slots and sets loading, each Cards result is appended, and errors empty the list.
 */
package app.ixmetix

import app.ixmetix.result.CardsResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

class StartSubscriptionCoroutine(
  private val model: IxmeTixViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    model.ixmeTixRepository.observeCards()
      .onStart { model.uiState.update { it.copy(isLoading = true, frontCardItem = null, backCardItem = null) } }
      .catch {
        model.cards = emptyList()
        model.uiState.update { it.copy(isLoading = false, frontCardItem = null, backCardItem = null) }
      }
      .collect { result ->
        if (result is CardsResult.Cards) {
          // Appends rather than replaces, so 3 cards and then 2 more give 5, with the first two
          // still shown as front and back.
          model.cards += result.cardsList
          model.pageRequests.emit(Unit)
          // With only one card, backCardItem is null; with none, both slots are null.
          model.uiState.update {
            it.copy(
              isLoading = false,
              frontCardItem = model.cards.firstOrNull(),
              backCardItem = model.cards.getOrNull(1)
            )
          }
        } else {
          model.uiState.update { it.copy(isLoading = false) }
        }
      }
  }
}
