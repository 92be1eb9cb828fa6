/*
 * Builds a Material 3 top app bar with a navigation button, an optional title from a string
 * resource and actions supplied by the caller, all colored from the app theme's CompositionLocals.
 */
package app.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.R
import app.theme.TwentyFourBabyTheme

/**
 * TopAppBar is experimental in Material 3, which the opt-in covers; the icon defaults to a
 * drawable resource.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavigateUpToolbar(
    modifier: Modifier = Modifier,
    @StringRes title: Int? = null,
    @DrawableRes icon: Int = R.drawable.candidate_2,
    onNavigateUp: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // Colors are read once here for the container, while the title and icon slots read LocalColors
    // again inside their own lambdas.
    val colors = TwentyFourBabyTheme.LocalColors.current
    TopAppBar(
        title = {
            title?.let {
                Text(
                    text = stringResource(id = it),
                    color = TwentyFourBabyTheme.LocalColors.current.primaryText,
                    style = TwentyFourBabyTheme.LocalTypography.current.paragraph1.copy(fontWeight = FontWeight.Medium)
                )
            }
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onNavigateUp) {
                // IconButton handles the click by calling onNavigateUp, and the description comes
                // from a fixed string resource.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = stringResource(id = R.string.opt2),
                    tint = TwentyFourBabyTheme.LocalColors.current.primaryText
                )
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colors.primary,
        ),
    )
}
