/*
 * Calls onFocused whenever a focus change leaves the element focused. Losing focus is ignored.
 */
package app.topic.details

import androidx.compose.ui.focus.FocusState

internal class FocusChangeHandler(
    private val onFocused: ReportPendingAction
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            onFocused()
        }
    }
}
