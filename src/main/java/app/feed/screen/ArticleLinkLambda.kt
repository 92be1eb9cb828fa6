package app.feed.screen

import app.model.YouTubeData

/** Article-link click — forwards the card's tracking key and sponsor name. */
class ArticleLinkLambda(
  private val urlCallback: StringSponsorCallback,
  private val item: YouTubeData,
) {
  suspend operator fun invoke() {
    // The sponsor name is null when the card has no sponsorData.
    urlCallback.invoke(item.trackingKey, item.sponsorData?.name)
  }
}
