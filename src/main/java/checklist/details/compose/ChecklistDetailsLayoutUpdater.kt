/*
 * Stores the checklist details state, a navigate-up action, an item click handler and an item
 * action, and its composable invoke draws ChecklistDetailsScreen with them.
 */
package checklist.details.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import nl24.baby.android.feature.checklist.details.ChecklistDetailsState
import nl24.baby.android.feature.checklist.details.ChecklistItemAction
import nl24.baby.android.feature.checklist.details.NavigateUpAction

class ChecklistDetailsLayoutUpdater(
  private val callbacks: ChecklistDetailsState,
  private val state: NavigateUpAction,
  private val onItemChecked: ChecklistItemClickHandler,
  private val actions: ChecklistItemAction,
) {

  @Composable
  operator fun invoke(composer: Composer, changed: Int) {
    // The arguments are positional, so the constructor order must match the screen's parameters.
    ChecklistDetailsScreen(callbacks, state, onItemChecked, actions)
  }
}
