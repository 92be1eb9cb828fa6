/*
 * Stores a modifier, the item list, a click callback and the item action, and its composable
 * invoke draws the list by passing them, in that order, to ChecklistItems.
 */
package checklist.details.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.diary.cards.BraveVanState
import nl24.baby.android.feature.checklist.details.ChecklistItemAction
import java.util.ArrayList

class ChecklistItemsListUpdater(
  private val modifier: Modifier,
  private val items: List<BraveVanState.Partial>,
  private val onClick: (BraveVanState.Partial) -> Unit,
  private val callbacks: ChecklistItemAction,
) {

  @Composable
  operator fun invoke(composer: Composer, changed: Int) {
    ChecklistItems(modifier, items, onClick, callbacks)
  }
}
