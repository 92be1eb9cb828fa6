/*
 * Draws an icon button whose click action is built from the controller and the shared suggestions
 * flag. The button is disabled while suggestions are shown.
 */
package ralrimex.ui

import actions.ControllerStateAction
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import nl24.baby.android.activity.main.fragment.tools.NavigateUpFromRalriMexDetail

class ToggleSuggestionsButtonLambda(
    private val controller: NavigateUpFromRalriMexDetail,
    private val showSuggestionsState: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        // The click action is only recreated when the controller changes.
        val onClick = remember(controller) {
            ControllerStateAction(1, controller, showSuggestionsState)
        }
        // The enabled value reads the MutableState during composition, so a change to the flag
        // recomposes the button and flips whether it is enabled.
        IconButton(
            onClick = onClick,
            enabled = !showSuggestionsState.value,
            content = ComposableSingletonsBabyNameAddCustomView.addCustomViewIcon,
        )
    }
}
