/*
 * Holds every argument for ScrollableList so the list can be stored as one value and drawn later
 * by calling invoke with no parameters. Fields are forwarded positionally in declaration order, so
 * adding or reordering a constructor parameter means matching ScrollableList's signature.
 */
package app.composables

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.model2.PagerState2

class LazyListItemContent(
    private val count: Int,
    private val modifier: Modifier,
    private val state: PagerState2?,
    private val enabled: Boolean,
    private val spacing: Dp,
    private val flingBehavior: FlingBehavior,
    private val key: (Int) -> Any,
    private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean,
    private val verticalAlignment: Alignment.Vertical?,
    private val horizontalAlignment: Alignment.Horizontal?,
    private val content: @Composable (Int) -> Unit
) {

  @Composable
  operator fun invoke() {
    ScrollableList(
      count,
      modifier,
      state,
      enabled,
      spacing,
      flingBehavior,
      key,
      contentPadding,
      reverseLayout,
      verticalAlignment,
      horizontalAlignment,
      content
    )
  }
}
