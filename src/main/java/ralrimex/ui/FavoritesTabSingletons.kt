/*
 * Holds one composable lambda that draws the down-arrow drawable tinted with the theme's tertiary
 * color. Its contentDescription is null, so accessibility services get no label for it.
 */
package ralrimex.ui

import nl24.baby.android.R
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.TwentyFourBabyTheme

object FavoritesTabSingletons {
    val iconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_down),
            contentDescription = null,
            tint = TwentyFourBabyTheme.colors.tertiary
        )
    }

}
