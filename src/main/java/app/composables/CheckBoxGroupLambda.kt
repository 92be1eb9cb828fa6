/*
 * Draws a tri-state group checkbox in the theme's primary colors and passes clicks to a
 * ToggleAllFunction.
 */
package app.composables

import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState
import app.notifications.ui.ToggleAllFunction
import app.theme.getColors

internal class CheckBoxGroupLambda(
    private val state: ToggleableState,
    private val onCheckedChange: ToggleAllFunction,
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke() {
        TriStateCheckbox(
            state = state,
            onClick = onCheckedChange,
            enabled = enabled,
            colors = CheckboxDefaults.colors(
                getColors().primary,
                getColors().primary,
                getColors().onPrimary,
                getColors().primary.copy(0.5f),
                getColors().primary.copy(0.5f),
                getColors().primary.copy(0.5f)
            )
        )
    }
}
