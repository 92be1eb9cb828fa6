/*
 * Draws an image ad as a full-width, cropped picture with a 1.2 width-to-height ratio. Tapping it
 * runs OpenAdUriClickLambda, which logs the click and opens the ad's link.
 */
package app.feed.screen

import app.analytics.Tracking
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import app.model.AdData
import coil.compose.AsyncImage
import theme.TwentyFourBabyTheme

class FeedImageCardLambda(
    val ad: AdData,
    val tracker: Tracking,
    val uriHandler: UriHandler,
) {
    @Composable
    operator fun invoke() {
        // Throws if the ad has no image; FeedAdSectionLambda calls this only in its image branch.
        val image = ad.image!!
        val modifier = Modifier.padding(12.dp)
        // Padding comes before background, so the 12dp margin stays uncoloured; a box that ends up
        // 300dp wide is 250dp high.
        val aspectRatioModifier =
            modifier
                .background(TwentyFourBabyTheme.colors.tertiary)
                .fillMaxWidth()
                .aspectRatio(1.2f)
        AsyncImage(
            model = image.image,
            contentDescription = ad.name,
            modifier = aspectRatioModifier.clickable(onClick = OpenAdUriClickLambda(ad, tracker, uriHandler)),
            contentScale = ContentScale.Crop,
        )
    }
}
