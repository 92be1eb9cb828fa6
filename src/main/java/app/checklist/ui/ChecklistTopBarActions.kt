/*
 * Navigation button for the checklist top bar: an IconButton whose click runs the navigate-back
 * callback and whose content is the shared icon composable.
 */
package app.checklist.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import nl24.baby.android.feature.checklist.list.NavigateUpRef

class ChecklistTopBarActions(
    private val onNavigateBack: NavigateUpRef,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        IconButton(
            onClick = onNavigateBack,
            content = ChecklistListComposables.iconComposable
        )
    }

}
