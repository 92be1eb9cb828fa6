package app.composables

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/**
 * Renders one entry from a string resource id, with a divider supplied by the caller.
 */
interface ComposableSlot {
    @Composable
    fun Show(@StringRes item: Int, bottomDivider: @Composable () -> Unit)
}
