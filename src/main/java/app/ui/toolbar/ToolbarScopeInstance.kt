/*
 * A singleton scope that forwards CenteredToolbar to the top-level toolbar function.
 */
package app.ui.toolbar

import androidx.compose.runtime.Composable

object ToolbarScopeInstance : ToolbarScope {
    @Composable
    override fun CenteredToolbar(onNavigate: (() -> Unit)?) {
        // The fully qualified name points to the top-level function; an unqualified call would
        // resolve to this member and call itself.
        app.ui.toolbar.CenteredToolbar(
            onNavigate = onNavigate,
        )
    }
}
