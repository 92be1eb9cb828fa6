package checklist.details.compose

import app.diary.cards.BraveVanState

class ChecklistItemToggleAction(
  private val onClick: (BraveVanState.Partial) -> Unit,
  private val item: BraveVanState.Partial,
) : () -> Unit {

  /**
   * Calls onClick with the item captured when this object was built.
   */
  override fun invoke() {
    onClick(item)
  }
}
