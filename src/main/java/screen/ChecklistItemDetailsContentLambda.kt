/*
 * Holds a ChecklistItemDetailsState and a NavigateUpFunction and passes both, unchanged, to
 * ScreenContent when invoked from composable code.
 */
package screen

import androidx.compose.runtime.Composable
import nl24.baby.android.feature.checklist.itemdetails.ChecklistItemDetailsState
import nl24.baby.android.feature.checklist.itemdetails.NavigateUpFunction
import nl24.baby.android.feature.checklist.itemdetails.ScreenContent

/** Re-runs the screen content when its scope recomposes. */
class ChecklistItemDetailsContentLambda(
    val state: ChecklistItemDetailsState,
    val uiState: NavigateUpFunction
) {
    @Composable
    operator fun invoke() {
        ScreenContent(state, uiState)
    }
}
