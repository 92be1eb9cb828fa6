/*
 * Shows the feed_header_details_screen_title string in the theme's primary text color;
 * FeedHeaderDetailsSingletons.titleLambda uses it as the top bar title.
 */
package app.ui.compose

import app.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.TwentyFourBabyTheme

object TitleLambda {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.feed_header_details_screen_title),
            color = TwentyFourBabyTheme.colors.primaryText
        )
    }
}
