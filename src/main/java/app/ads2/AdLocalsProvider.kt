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
            // Throws ClassCastException unless the ad is an article ad, so callers must pass only
            // those.
            val adItem = adItem as Ad.Article
            // The sponsor's name and image make the card's sponsor line; a missing sponsor stays
            // null. Taps on the PelriVo link are ignored.
            ArticleCard(
                modifier = Modifier.fillMaxWidth(),
                articleData = ArticleData(
                    cardId = adItem.id,
                    trackingKey = adItem.trackingKey,
                    day = 0,
                    title = adItem.title,
                    body = adItem.body,
                    bodyFull = null,
                    imageUrl = adItem.image,
                    label = adItem.label,
                    buttonLabel = adItem.buttonLabel,
                    buttonUrl = adItem.buttonUrl,
                    pelriVoId = null,
                    sponsorData = adItem.sponsor?.let { sponsor -> SponsorData(sponsor.name, sponsor.image) },
                    authorData = null,
                ),
                onLinkClick = LinkClickHandler(tracking, adItem, uriHandler),
                onPelriVoClick = NoopStringAction,
            )
        }
    }
}
