/*
 * Stores a checklist details view model, a navigate-up action and an item action, and its
 * composable invoke hands all three unchanged to ChecklistDetailsRoute, so the route reads state
 * from the view model itself.
 */
package checklist.details.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import nl24.baby.android.feature.checklist.details.ChecklistDetailsViewModel
import nl24.baby.android.feature.checklist.details.ChecklistItemAction
import nl24.baby.android.feature.checklist.details.NavigateUpAction

class ChecklistDetailsScreenUpdater(
  private val viewModel: ChecklistDetailsViewModel,
  private val state: NavigateUpAction,
  private val callbacks: ChecklistItemAction,
) {

  @Composable
  operator fun invoke(composer: Composer, changed: Int) {
    ChecklistDetailsRoute(viewModel, state, callbacks)
  }
}
