/*
 * Composes the group selection screen from the fragment's view model, sending the add button to
 * BackPressLambda, taps to GroupClickLambda and long presses to the confirmation dialog handler.
 */
package nl24.baby.android.activity.main.fragment.group_selection

import androidx.compose.runtime.Composable

class GroupSelectionContentLambda(
    private val fragment: GroupSelectionFragment,
) {
    @Composable
    operator fun invoke() {
        GroupSelectionScreen(
            viewModel = fragment.viewModel,
            onAddGroupClick = BackPressLambda(fragment),
            onGroupClick = GroupClickLambda(fragment),
            onGroupLongClick = GroupSelectionClickHandler(fragment),
        )
    }
}
