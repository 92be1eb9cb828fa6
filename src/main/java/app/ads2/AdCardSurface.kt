/*
 * Shows an ad as a clickable image card in the app theme. A tap sends an ad-click event with the
 * ad's tracking key, tracking name and sponsor name, if any, then opens the ad's link through the
 * platform URI handler.
 */
package app.ads2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import app.ads.Ad
import app.analytics.AnalyticsEvent
import app.analytics.TrackingLocal
import app.image.AspectImage
import app.theme.AppTheme
import app.theme.LocalColors

/**
 * Ads card surface.
 */
@Composable
internal fun AdCardSurface(
    adItem: Ad,
) {
    AppTheme {
        val uriHandler = LocalUriHandler.current
        val trackingLocal = TrackingLocal
        val tracking = trackingLocal.current
        val colors = LocalColors.current
        // Throws ClassCastException unless the ad is an image ad (TopicUrlItem).
        adItem as Ad.TopicUrlItem
        // Padding comes before the background, so the 12dp margin stays uncoloured, and
        // aspectRatio 1.2 makes a card 360dp wide inside the padding 300dp tall.
        AspectImage(
            image = adItem.affiliate,
            contentDescription = adItem.name,
            modifier = Modifier
                .padding(12.dp)
                .background(colors.cardBackground)
                .fillMaxWidth()
                .aspectRatio(1.2f)
                .clickable {
                    // Tracking runs before openUri, so the click is logged even if opening the
                    // link throws.
                    tracking.track(
                        AnalyticsEvent.AdClicked(
                            trackingKey = adItem.trackingKey,
                            trackingLabel = adItem.trackingName,
                            sponsorName = adItem.sponsor?.name,
                        )
                    )
                    uriHandler.openUri(adItem.link)
                },
        )
    }
}
