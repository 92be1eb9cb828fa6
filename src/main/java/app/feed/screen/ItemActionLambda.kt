package app.feed.screen

import app.model.ArticleListData

/**
 * Action click handler for an [ArticleListData] card. Forwards the card's
 * tracking key with an empty sponsor name.
 */
class ItemActionLambda(
  private val urlCallback: StringSponsorCallback,
  private val item: ArticleListData,
) {
  suspend operator fun invoke() {
    // Unlike the sibling handlers, the sponsor argument here is never null.
    urlCallback.invoke(item.trackingKey, "")
  }
}
