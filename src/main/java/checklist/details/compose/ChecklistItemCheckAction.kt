/*
 * Binds one item to an item action, giving a no-argument callback that calls the action with that
 * item.
 */
package checklist.details.compose

import app.diary.cards.BraveVanState
import nl24.baby.android.feature.checklist.details.ChecklistItemAction

class ChecklistItemCheckAction(
  private val callback: ChecklistItemAction,
  private val item: BraveVanState.Partial,
) : () -> Unit {

  override fun invoke() {
    callback(item)
  }
}
