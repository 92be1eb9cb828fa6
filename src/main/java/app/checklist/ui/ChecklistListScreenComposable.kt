package app.checklist.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import nl24.baby.android.feature.checklist.list.ChecklistClickHandler
import nl24.baby.android.feature.checklist.list.ChecklistListViewModel
import nl24.baby.android.feature.checklist.list.NavigateUpRef

class ChecklistListScreenComposable(
    private val viewModel: ChecklistListViewModel,
    private val uiState: NavigateUpRef,
    private val actions: ChecklistClickHandler,
) {
    @Composable
    operator fun invoke(composer: Composer, changedMask: Int) {
        // The viewModel goes in as uiState and the NavigateUpRef field as onNavigateUp. The
        // composer and changedMask are not used.
        checklistListScreenFromViewModel(
            viewModel = viewModel,
            navigateUp = uiState,
            clickHandler = actions,
        )
    }
}
