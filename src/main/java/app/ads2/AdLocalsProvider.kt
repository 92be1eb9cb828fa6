package app.ads2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import app.ads.Ad
import app.analytics.TrackingLocal
import app.composables.ArticleCard
import app.model.ArticleData
import app.model.SponsorData
import app.theme.AppTheme

@Composable
internal fun AdLocalsProvider(
    adItem: Ad,
    adViewHelper: AdViewHelper,
) {
    val trackingLocal = TrackingLocal

    // Installs the helper's tracking, so TrackingLocal.current read inside the theme below returns
    // it.
    CompositionLocalProvider(
        trackingLocal.provides(adViewHelper.tracking),
    ) {
        AppTheme {
            val uriHandler = LocalUriHandler.current
            val tracking = trackingLocal.current
            // Throws ClassCastException unless the ad is an AdWithLink, so callers must pass only
            // linked ads.
            val adItem = adItem as Ad.AdWithLink
            // A missing sponsor stays null instead of producing an empty SponsorData, and preview
            // requests from the card are ignored.
            ArticleCard(
                modifier = Modifier.fillMaxWidth(),
                article = ArticleData(
                    articleId = adItem.id,
                    trackingId = adItem.trackingKey,
                    0,
                    image = adItem.image,
                    timestamp = adItem.timestamp,
                    title = adItem.title,
                    preview = adItem.preview,
                    publicationLink = adItem.link,
                    topic = adItem.topic,
                    topicId = adItem.topicId,
                    null,
                    adItem.sponsor?.let { sponsor ->
                        SponsorData(
                            sponsor.name,
                            sponsor.label,
                        )
                    },
                    null,
                ),
                details = ArticleDetails(
                    tracking = tracking,
                    adItem = adItem,
                    linkHandler = uriHandler,
                ),
                loadPreview = NoopStringAction,
            )
        }
    }
}
