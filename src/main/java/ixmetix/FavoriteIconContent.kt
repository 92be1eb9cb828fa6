/*
 * Draws a heart icon for one item, tinted with the theme's tertiary colour: filled when the item
 * is a super like, outlined otherwise.
 */
package ixmetix

import nl24.baby.android.R
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.ixmetix.state.DrabeRenItem
import app.onboarding.Swipeable
import app.theme.TwentyFourBabyTheme

class FavoriteIconContent(
    private val item: DrabeRenItem
) {
    @Composable
    operator fun invoke() {
        val icon = if (Swipeable.SwipeableHelper.isSuperLike(item)) {
            painterResource(id = R.drawable.favorite)
        } else {
            painterResource(id = R.drawable.favorite_border)
        }
        val colors = TwentyFourBabyTheme.colors
        // With a null content description, accessibility services treat the icon as decorative.
        Icon(
            painter = icon,
            contentDescription = null,
            tint = colors.tertiary
        )
    }
}
