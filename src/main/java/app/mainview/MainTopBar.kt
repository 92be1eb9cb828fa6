/*
 * Builds a center-aligned Material 3 top bar: TitleText shows the string-resource title, while
 * NavigationIconButton and ActionIconButton forward their clicks to the two callbacks.
 */
package app.mainview

import androidx.annotation.StringRes
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import app.theme.TwentyFourBabyTheme

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
internal fun MainTopBar(
    @StringRes titleRes: Int,
    onNavigationClick: () -> Unit,
    onActionClick: () -> Unit
) {
    // Only the container color is overridden, with the theme's primary color; all other bar colors
    // keep the Material defaults.
    CenterAlignedTopAppBar(
        title = { TitleText(titleRes) },
        navigationIcon = { NavigationIconButton(onNavigationClick) },
        actions = { ActionIconButton(onActionClick) },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = TwentyFourBabyTheme.LocalColors.current.primary
        )
    )
}
