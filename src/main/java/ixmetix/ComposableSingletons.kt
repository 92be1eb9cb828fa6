/*
 * Keeps one composable lambda that draws the empty favorite tab icon in the theme's tertiary tint;
 * because it sits in an object, every caller shares the same instance.
 */
package ixmetix

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import nl24.baby.android.R
import nl24.baby.android.theme.TwentyFourBabyTheme

internal object ComposableSingletons {
    /**
     * A null contentDescription leaves the icon without a spoken label.
     */
    val favoritesTabIcon: @Composable () -> Unit = { ->
        Icon(
            painter = painterResource(id = R.drawable.ic_favorite_empty_tab),
            contentDescription = null,
            tint = TwentyFourBabyTheme.colors.tertiary,
        )
    }
}
