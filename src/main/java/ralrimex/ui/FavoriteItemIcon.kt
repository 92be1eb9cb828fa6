/*
 * Draws a heart icon for a list item in the theme's tertiary colour. It uses the super-heart
 * artwork when the item's baby name counts as super-liked, and the plain heart otherwise.
 */
package ralrimex.ui

import nl24.baby.android.R
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.ralrimex.state.ListItem
import app.onboarding.Swipeable
import app.theme.TwentyFourBabyTheme

class FavoriteItemIcon(
    private val item: ListItem.Item
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val icon = if (Swipeable.SwipeableHelper.isSuperLike(item.babyName)) {
            painterResource(R.drawable.ic_super_heart_empty)
        } else {
            painterResource(R.drawable.ic_heart_empty)
        }
        // With contentDescription set to null, accessibility services treat the icon as
        // decorative.
        Icon(
            icon,
            contentDescription = null,
            tint = TwentyFourBabyTheme.LocalColors.current.tertiary
        )
    }
}
