package app.feed.screen

import app.analytics.Tracking
import androidx.compose.runtime.Composable
import app.composables.ArticleCard
import app.model.AdData
import app.model.ArticleData
import nl24.baby.android.activity.main.fragment.feed.OpenUriReference

class FeedAdScaffoldLambda(
    val ad: AdData,
    val tracker: Tracking,
    val actions: OpenUriReference,
) {
    @Composable
    operator fun invoke() {
        // requireNotNull throws IllegalArgumentException when the ad has no article.
        // FeedAdSectionLambda only builds this lambda after checking that adArticle is non-null.
        val adArticle = requireNotNull(ad.adArticle)
        // Id and day come from the ad itself and every other field from its article.
        val data =
            ArticleData(
                cardId = ad.cardId,
                trackingKey = adArticle.trackingKey,
                day = ad.day,
                title = adArticle.title,
                body = adArticle.body,
                bodyFull = adArticle.bodyFull,
                imageUrl = adArticle.image,
                label = adArticle.label,
                buttonLabel = adArticle.buttonLabel,
                buttonUrl = adArticle.buttonUrl,
                pelriVoId = null,
                sponsorData = adArticle.sponsorData,
                authorData = null,
            )
        // An ad article has no 3-D model, so its model link does nothing.
        ArticleCard(
            articleData = data,
            onLinkClick = ChildSelectHandler(adArticle, tracker, actions),
            onPelriVoClick = {},
        )
    }
}
