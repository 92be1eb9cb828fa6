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
) : Function0<Unit> {
    @Composable
    override fun invoke() {
        // requireNotNull throws IllegalArgumentException when the ad has no article.
        // FeedAdSectionLambda only builds this lambda after checking that adArticle is non-null.
        val adArticle = requireNotNull(ad.adArticle)
        // Id and day come from the ad itself and every other field from its article. onClick stays
        // null.
        val data =
            ArticleData(
                id = ad.id,
                trackingKey = adArticle.trackingKey,
                day = ad.day,
                title = adArticle.title,
                body = adArticle.body,
                fullBody = adArticle.bodyFull,
                image = adArticle.image,
                label = adArticle.label,
                buttonLabel = adArticle.buttonLabel,
                buttonUrl = adArticle.buttonUrl,
                onClick = null,
                sponsorData = adArticle.sponsorData,
                null,
            )
        ArticleCard(
            data = data,
            onNavigated = AdArticleClickLambda(adArticle, tracker, actions),
            onNavigationPrevented = AccountDeleteAction,
        )
    }
}
