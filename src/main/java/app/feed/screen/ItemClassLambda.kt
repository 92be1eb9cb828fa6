package app.feed.screen

import app.model.FeedItem
import kotlin.reflect.KClass

/**
 * Content-type projector for the stream — returns the [FeedItem] subclass.
 */
object ItemClassLambda : (FeedItem) -> KClass<out FeedItem> {
  /**
   * Compositions are reused only between items of the same class.
   */
  public override operator fun invoke(feedItem: FeedItem): KClass<out FeedItem> =
    feedItem::class
}
