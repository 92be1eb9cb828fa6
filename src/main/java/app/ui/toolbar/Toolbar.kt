/*
 * Builds a center-aligned Material 3 top app bar, opting into the experimental API that this bar
 * and its defaults require. Every bar color comes from the theme's background and onBackground.
 * The bar shows a back icon only when a click handler is passed. CenteredToolbar is the public
 * entry point: it fixes the title to the localized app name and forwards the handler unchanged.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.toolbar

import app.R
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.getColors

@Composable
internal fun CenteredToolbarBase(
    title: String,
    onNavigationClick: (() -> Unit)?,
) {
    // The scrolled and unscrolled containers share one color, so the bar keeps the same tint when
    // content scrolls under it.
    val topAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = getColors().background,
        scrolledContainerColor = getColors().background,
        titleContentColor = getColors().onBackground,
        navigationIconContentColor = getColors().onBackground,
        actionIconContentColor = getColors().onBackground,
    )
    CenterAlignedTopAppBar(
        title = {
            Text(text = title)
        },
        navigationIcon = {
            // The back button is only shown when a navigation handler is given
            if (onNavigationClick != null) {
                // The icon content comes from ToolbarIcons, and clicking it calls the given
                // handler.
                IconButton(
                    onClick = onNavigationClick,
                    content = ToolbarIcons.iconLambda,
                )
            }
        },
        colors = topAppBarColors,
    )
}

@Composable
fun CenteredToolbar(onNavigate: (() -> Unit)?) {
    CenteredToolbarBase(
        title = stringResource(R.string.app_name),
        onNavigationClick = onNavigate,
    )
}
