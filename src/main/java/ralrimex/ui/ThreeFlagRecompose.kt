/*
 * Captures the three name-length flags and their callbacks so NamesShowingChooser can be replayed
 * without arguments.
 */
package ralrimex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ThreeFlagRecompose(
    private val modifier: Modifier,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val flagC: Boolean,
    private val onFlagAChanged: (Boolean) -> Unit,
    private val onFlagBChanged: (Boolean) -> Unit,
    private val onFlagCChanged: (Boolean) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The flags map in order: flagA to short, flagB to medium and flagC to long, each paired
        // with its matching callback, the same way RalriMexSettingsContent wires them.
        NamesShowingChooser(
            modifier = modifier,
            showShort = flagA,
            showMedium = flagB,
            showLong = flagC,
            onShortChanged = onFlagAChanged,
            onMediumChanged = onFlagBChanged,
            onLongChanged = onFlagCChanged
        )
    }
}
