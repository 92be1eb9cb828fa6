/*
 * Holds one composable lambda that renders the header binding as a lazy list item. It is created
 * once and shared, not rebuilt on each call.
 */
package app.feed.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding

object FeedComposableSingletons {
  val headerBindingLambda: @Composable LazyItemScope.() -> Unit = {
      AndroidViewBinding(HeaderBindingInflater)
  }
}
