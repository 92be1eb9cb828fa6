/*
 * Invoking this composes navigateUpToolbar with the held NavigateUpAction and the connect_toolbar
 * string as the title.
 */
package app.notifications.ui

import androidx.compose.runtime.Composable
import app.composables.navigateUpToolbar
import nl24.baby.android.R
import nl24.baby.android.notifications.NavigateUpAction

internal class TopAppBarContent(private val uiState: NavigateUpAction) {
    @Composable
    operator fun invoke() = navigateUpToolbar(
        uiState = uiState,
        toolbarTitle = R.string.connect_toolbar,
    )
}
