package ralrimex.ui

import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.itemKey
import app.feed.screen.ItemIdExtractor
import app.notifications.ItemKeyExtractor
import app.notifications.screen.NotificationClickLambda
import app.notifications.NotificationItemContent
import app.ralrimex.state.BabyName
import ralrimex.model.BabyNameUpdateValidationState
import app.ralrimex.LaunchNameRatingReference

/** Single-argument callback whose behaviour is selected by [kind]. */
class PagingItemsBuilder(
  val kind: Int,
  val target: Any,
  val argument: Any,
) : (Any?) -> Any {
  /**
   * kind 0 passes the state's front item to the callback. kind 1 expects input to be a LazyListScope
   * and adds the paging items. Any other kind treats input as an index into the argument list. Wrong
   * types throw ClassCastException.
   */
  override fun invoke(input: Any?): Any {
    return when (kind) {
      0 -> {
        // Invoke the callback with the state's current item.
        val front = (argument as BabyNameUpdateValidationState).frontNameItem
        (target as LaunchNameRatingReference).invoke(front)
        // Returned because invoke must yield a non-null value.
        Unit
      }
      1 -> {
        // List the paging items with their keys.
        val lazy = target as LazyPagingItems<Any>
        (input as LazyListScope).items(
          count = lazy.itemCount,
          key = lazy.itemKey(key = ItemKeyExtractor),
          itemContent = composableLambdaInstance(
            key = -1921886614,
            tracked = true,
            block = NotificationItemContent(
              items = lazy,
              onAction = argument as NotificationClickLambda,
            ),
          ),
        )
      }
      else -> {
        // An index outside the list throws IndexOutOfBoundsException.
        val index = (input as Number).toInt()
        val item = (argument as List<BabyName>)[index]
        (target as ItemIdExtractor).invoke(item)
      }
    }
  }
}
