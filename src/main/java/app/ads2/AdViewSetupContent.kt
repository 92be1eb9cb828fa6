/*
 * Renders an ad card with the helper's tracking provided as TrackingLocal, so the composables
 * beneath it read that instance.
 */
package app.ads2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.ads.Ad
import app.analytics.TrackingLocal

@Composable
fun AdViewSetupContent(
    adViewHelper: AdViewHelper,
    ad: Ad
) {
    CompositionLocalProvider(TrackingLocal.provides(adViewHelper.tracking)) {
        AdCardSurface(
            adItem = ad,
        )
    }
}
