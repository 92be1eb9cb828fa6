package app.feed.screen

import app.model.ArticleData

/**
 * Click handler for an [ArticleData] card: forwards its tracking key and
 * sponsor name. Same shape as [ArticleLinkLambda] / [ContentClickLambda].
 */
class UrlClickLambda(
  private val urlCallback: StringSponsorCallback,
  private val item: ArticleData,
) {
  suspend operator fun invoke() {
    // The sponsor name is null when the card has no sponsorData.
    urlCallback.invoke(item.trackingKey, item.sponsorData?.name)
  }
}
