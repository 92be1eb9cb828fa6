/*
 * Forwards every argument unchanged and in the same order to MainView, adding no state or logic of
 * its own.
 */
package app.mainview

import androidx.compose.runtime.Composable

@Composable
fun MainViewWrapper(titleRes: Int, enabled: Boolean, suggestionsContent: @Composable () -> Unit, favouritesContent: @Composable () -> Unit, deleteConfirmationPrompt: @Composable () -> Unit, deleteErrorPrompt: @Composable () -> Unit, onActionClick: () -> Unit, onNavigationClick: () -> Unit) {
    MainView(titleRes, enabled, suggestionsContent, favouritesContent, deleteConfirmationPrompt, deleteErrorPrompt, onActionClick, onNavigationClick)
}
