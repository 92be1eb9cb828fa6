/*
 * Chooses how one feed ad is drawn. An ad with an article becomes an article card, an ad with only
 * an image becomes a clickable image card, and any other ad falls back to AdCard with 12dp
 * padding. The first two sit inside VisibilityTracker and pass it a remembered flag, which ties
 * impression tracking to the ad being shown.
 */
package app.feed.screen

import app.analytics.Tracking
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import app.composables.VisibilityTracker
import app.model.AdData
import nl24.baby.android.activity.main.fragment.feed.OpenUriReference

class FeedAdSectionLambda(
    val adCardCallback: AdCardCallback,
    val tracker: Tracking,
    val actions: OpenUriReference,
    val uriHandler: UriHandler,
) {
    @Composable
    operator fun invoke(ad: AdData) {
        // The article check runs first, so an ad that has both an article and an image is drawn as
        // an article card.
        if (ad.adArticle != null) {
            // Remembers per ad whether its impression was already tracked
            val expanded = remember(ad) { mutableStateOf(false) }
            VisibilityTracker(
                threshold = 0.75f,
                onVisibilityChanged = ArticleAdImpressionLambda(tracker, ad, expanded),
                trackVisibility = true,
                content = {
                    FeedAdScaffoldLambda(
                        ad = ad,
                        tracker = tracker,
                        actions = actions,
                    )()
                },
            )
        } else if (ad.image != null) {
            // The flag is keyed on the ad, so a different ad gets a fresh false flag, and
            // FeedAdImpressionLambda can log that ad once.
            val expanded = remember(ad) { mutableStateOf(false) }
            VisibilityTracker(
                threshold = 0.75f,
                onVisibilityChanged = FeedAdImpressionLambda(tracker, ad, expanded),
                trackVisibility = true,
                content = {
                    FeedImageCardLambda(
                        ad = ad,
                        tracker = tracker,
                        uriHandler = uriHandler,
                    )()
                },
            )
        } else {
            // Reached only when both adArticle and image are null; this branch does no visibility
            // tracking.
            AdCard(
                Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                adCardCallback,
                ad,
            )
        }
    }
}
