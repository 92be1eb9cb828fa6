/*
 * Replays a CardsShowingChooser call from captured values. It maps checked to youCanShow, enabled
 * to theyCanShow, and onDismiss to the second toggle's change callback.
 */
package ixmetix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Recomposition callback that invokes [CardsShowingChooser] again
 * with the captured arguments. */
internal class SettingsToggleCall(
    private val modifier: Modifier,
    private val checked: Boolean,
    private val enabled: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val onDismiss: (Boolean) -> Unit,
) {
    /**
     * Can only be called from composition, and the values are fixed at construction.
     */
    @Composable
    operator fun invoke() {
        CardsShowingChooser(
            modifier = modifier,
            youCanShow = checked,
            theyCanShow = enabled,
            onYouCanShowChanged = onCheckedChange,
            onTheyCanShowChanged = onDismiss,
        )
    }
}
