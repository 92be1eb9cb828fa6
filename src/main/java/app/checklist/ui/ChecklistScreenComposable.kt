package app.checklist.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import nl24.baby.android.feature.checklist.list.ChecklistClickHandler
import nl24.baby.android.feature.checklist.list.ChecklistListState
import nl24.baby.android.feature.checklist.list.NavigateUpRef

class ChecklistScreenComposable(
    private val uiModel: ChecklistListState,
    private val uiState: NavigateUpRef,
    private val actions: ChecklistClickHandler,
) {
    @Composable
    operator fun invoke(composer: Composer, changedMask: Int) {
        // Arguments are positional and must stay in checklistListScreen's order. The composer and
        // changedMask are unused.
        checklistListScreen(
            uiModel,
            uiState,
            actions,
        )
    }
}
