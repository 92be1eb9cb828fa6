/*
 * Draws the ic_back drawable as an Icon tinted with the theme's primary text color, using
 * back_description as its accessibility label; it serves as the IconButton content in
 * NavigationIconLambda.
 */
package app.ui.compose

import app.R
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.TwentyFourBabyTheme

object IconLambda {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.back_description),
            tint = TwentyFourBabyTheme.colors.primaryText
        )
    }
}
