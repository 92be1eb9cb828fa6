package app.feed.screen

import app.model.IconCardData

/** Content-button click callback for an [IconCardData] entry. */
class ContentClickLambda(
  private val urlCallback: StringSponsorCallback,
  private val item: IconCardData,
) {
  suspend operator fun invoke() {
    // The sponsor name is null when the card has no sponsorData.
    urlCallback.invoke(item.trackingKey, item.sponsorData?.name)
  }
}
