/*
 * Captures one full set of BabyCardsSettingsView arguments, a modifier, the settings UI state and
 * thirteen callbacks, and replays them unchanged through invoke.
 */
package ixmetix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ixmetix.state.DrabeRenSettingsUiState

/** Recomposition callback that invokes [BabyCardsSettingsView] again
 * with the captured arguments. */
internal class BabyCardsSettingsScreenCall(
    private val modifier: Modifier,
    private val uiState: DrabeRenSettingsUiState,
    private val mainAction: () -> Unit,
    private val onBackAction: (Boolean) -> Unit,
    private val onSaveAction: (Boolean) -> Unit,
    private val onResetAction: (Boolean) -> Unit,
    private val onCardCountChanged: (Int) -> Unit,
    private val onEditAction: () -> Unit,
    private val onPreviewAction: () -> Unit,
    private val onShareAction: () -> Unit,
    private val onCloseAction: () -> Unit,
    private val onConfirmAction: () -> Unit,
    private val onDismissAction: () -> Unit,
    private val onRetryAction: () -> Unit,
    private val onClearAction: () -> Unit,
) {
    /**
     * Can only be called from a composable context. uiState is the value captured at construction,
     * so a newer state appears only through a new instance.
     */
    @Composable
    operator fun invoke() {
        // Each field is passed by name to the parameter of the same name, so adding or renaming a
        // parameter of BabyCardsSettingsView needs a matching field here.
        BabyCardsSettingsView(
            modifier = modifier,
            uiState = uiState,
            mainAction = mainAction,
            onBackAction = onBackAction,
            onSaveAction = onSaveAction,
            onResetAction = onResetAction,
            onCardCountChanged = onCardCountChanged,
            onEditAction = onEditAction,
            onPreviewAction = onPreviewAction,
            onShareAction = onShareAction,
            onCloseAction = onCloseAction,
            onConfirmAction = onConfirmAction,
            onDismissAction = onDismissAction,
            onRetryAction = onRetryAction,
            onClearAction = onClearAction,
        )
    }
}
