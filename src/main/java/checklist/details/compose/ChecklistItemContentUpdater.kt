/*
 * Renders one checklist item as a stored composable, passing the item, its click callback and the
 * item action to ChecklistItem.
 */
package checklist.details.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.diary.cards.BraveVanState
import nl24.baby.android.feature.checklist.details.ChecklistItemAction

class ChecklistItemContentUpdater(
  private val item: BraveVanState.Partial,
  private val onClick: (BraveVanState.Partial) -> Unit,
  private val callbacks: ChecklistItemAction,
) {

  @Composable
  operator fun invoke(composer: Composer, changed: Int) {
    ChecklistItem(item, onClick, callbacks)
  }
}
