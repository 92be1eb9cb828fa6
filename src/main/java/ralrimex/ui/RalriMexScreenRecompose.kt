package ralrimex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ralrimex.state.RalriMexSettingsState

/**
 * Holds every argument of RalriMexSettingsView as a value, so the call can be replayed as a
 * no-argument composable.
 */
private class RalriMexScreenRecompose(
    private val modifier: Modifier,
    private val state: RalriMexSettingsState,
    private val onBack: () -> Unit,
    private val onFirstCallback: (Int) -> Unit,
    private val onSecondCallback: (Boolean) -> Unit,
    private val onThirdCallback: (String) -> Unit,
    private val onFourthCallback: (Boolean) -> Unit,
    private val onFifthCallback: (Boolean) -> Unit,
    private val onSixthCallback: (Boolean) -> Unit,
    private val onSeventhAction: () -> Unit,
    private val onEighthAction: () -> Unit,
    private val onNinthAction: () -> Unit,
    private val onTenthAction: () -> Unit,
    private val onEleventhAction: () -> Unit,
    private val onTwelfthAction: () -> Unit,
    private val onThirteenthAction: () -> Unit,
    private val onFourteenthAction: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments go by position, so this order must match RalriMexSettingsView's parameters.
        // Swapping two callbacks of the same type still compiles but wires the wrong action.
        RalriMexSettingsView(
            modifier,
            state,
            onBack,
            onFirstCallback,
            onSecondCallback,
            onFourthCallback,
            onFifthCallback,
            onSixthCallback,
            onThirdCallback,
            onSeventhAction,
            onEighthAction,
            onNinthAction,
            onTenthAction,
            onEleventhAction,
            onTwelfthAction,
            onThirteenthAction,
            onFourteenthAction
        )
    }
}
