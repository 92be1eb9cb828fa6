package app.feed.screen

import app.model.FeedItem

/** Key extractor for the stream — returns [FeedItem.cardId]. */
object ItemValueLambda : (FeedItem) -> Any? {
  /**
   * Lazy list keys must be unique among the loaded items. Duplicate cardId values make the list
   * throw.
   */
  public override operator fun invoke(feedItem: FeedItem): Any = feedItem.cardId
}
