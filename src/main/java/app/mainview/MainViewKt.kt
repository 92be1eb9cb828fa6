/*
 * Lays out the main screen as a full-size Scaffold on the theme's primary colour, with MainTopBar
 * above and MainViewContent as the body. The caller supplies every content slot and both click
 * callbacks, and this composable only routes them.
 */
package app.mainview

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.TwentyFourBabyTheme

/**
 * Displays the main view.
 */
@Composable
fun MainView(
    @StringRes titleRes: Int,
    enabled: Boolean,
    suggestionsContent: @Composable () -> Unit,
    favouritesContent: @Composable () -> Unit,
    deleteConfirmationPrompt: @Composable () -> Unit,
    deleteErrorPrompt: @Composable () -> Unit,
    onActionClick: () -> Unit,
    onNavigationClick: () -> Unit
) {
    // The Scaffold's inner padding goes to MainViewContent so the body can keep clear of the top
    // bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { MainTopBar(titleRes, onNavigationClick, onActionClick) },
        content = { padding ->
            MainViewContent(deleteConfirmationPrompt, deleteErrorPrompt, enabled, suggestionsContent, favouritesContent, padding)
        },
        containerColor = TwentyFourBabyTheme.colors.primary
    )
}
