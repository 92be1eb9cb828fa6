/*
 * Connects the viewer view model to its composable view. It collects the view model's state,
 * starts the first page load once, and renders the view with the page-change handler and the
 * back-navigation action.
 */
package dorraro.viewer.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl24.baby.android.activity.main.fragment.babygrowthviewer.DorraRoViewerView
import nl24.baby.android.activity.main.fragment.babygrowthviewer.DorraRoViewerViewModel
import nl24.baby.android.activity.main.fragment.babygrowthviewer.LoadNextGrowthContinuation
import nl24.baby.android.activity.main.fragment.babygrowthviewer.NavigateBackAction

@Composable
fun DorraRoViewerScreen(
    viewModel: DorraRoViewerViewModel,
    navigateBackAction: NavigateBackAction
) {
    val state = viewModel.stateFlow.collectAsState()
    // The constant key starts the load only on first composition. The job runs in viewModelScope,
    // so leaving the screen does not cancel it.
    LaunchedEffect(key1 = true) {
        // Initial load: 18 items, no cursor
        viewModel.viewModelScope.launch(block = LoadNextGrowthContinuation(viewModel, 18, null, null))
    }
    DorraRoViewerView(
        state = state.value,
        pageChange = viewModel::onPageChange,
        lambdas = navigateBackAction
    )
}
