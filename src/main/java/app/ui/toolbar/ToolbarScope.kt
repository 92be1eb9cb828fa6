/*
 * Exposes the centered toolbar as an interface member, so callers can receive it through a scope.
 */
package app.ui.toolbar

import androidx.compose.runtime.Composable

interface ToolbarScope {
    @Composable
    fun CenteredToolbar(onNavigate: (() -> Unit)?)
}
