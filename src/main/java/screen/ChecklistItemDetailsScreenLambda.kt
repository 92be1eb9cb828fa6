/*
 * Holds a ChecklistItemDetailsViewModel and a NavigateUpFunction and passes both to
 * ChecklistItemDetailsScreen each time the object is invoked.
 */
package screen

import androidx.compose.runtime.Composable
import nl24.baby.android.feature.checklist.itemdetails.ChecklistItemDetailsScreen
import nl24.baby.android.feature.checklist.itemdetails.ChecklistItemDetailsViewModel
import nl24.baby.android.feature.checklist.itemdetails.NavigateUpFunction

/** Re-runs the checklist item details screen when its scope recomposes. */
class ChecklistItemDetailsScreenLambda(
    val viewModel: ChecklistItemDetailsViewModel,
    val uiState: NavigateUpFunction,
) {
    /**
     * Calling the object, as in lambda(), runs this composable, so the call must happen inside a
     * composition.
     */
    @Composable
    operator fun invoke() {
        ChecklistItemDetailsScreen(viewModel, uiState)
    }
}
