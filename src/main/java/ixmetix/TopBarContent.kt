/*
 * Draws a centered Material 3 top app bar for the settings screen, using the shared title and
 * back-icon lambdas from BabyCardsSettingsViewSingletons and the theme's primary color as the
 * container.
 */
package ixmetix

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import theme.TwentyFourBabyTheme

class TopBarContent(private val onBack: () -> Unit) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        val themeColors = TwentyFourBabyTheme.colors
        CenterAlignedTopAppBar(
            title = BabyCardsSettingsViewSingletons.settingsTitle,
            navigationIcon = {
                IconButton(
                    onClick = this@TopBarContent.onBack,
                    content = BabyCardsSettingsViewSingletons.settingsIcon,
                )
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = themeColors.primary,
            ),
        )
    }
}
