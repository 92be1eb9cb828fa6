/*
 * Graphics-layer block that shrinks a card and lifts it upward according to the page index and an
 * offset state, both read again on each invocation.
 */
package app.composables

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp
import app.model.StageItem
import kotlin.Pair

internal class CardScaleLayerBlock(
  private val pageIndexProvider: Function0<Int>,
  private val cards: List<Pair<StageItem.StageInfo, Function0<Unit>>>,
  private val offsetState: State<Float>
) : Function1<GraphicsLayerScope, Unit> {
  override fun invoke(receiver: GraphicsLayerScope) {
    val pageIndex = pageIndexProvider().toFloat()
    // Scale drops 0.001 per page index and by the whole offset value, then is kept within 0.5 to
    // 1; for example, index 2 and offset 0.1 give 1 - 0.002 - 0.1 = 0.898.
    val scale = (1 - 0.001f * pageIndex - offsetState.value).coerceIn(
      0.5f,
      1f
    )
    receiver.apply {
      scaleX = scale
      scaleY = scale
      // The page index is clamped to 0 up to 120 dp in pixels (180 dp when there is only one
      // card), then a tenth of it is applied as an upward shift.
      translationY = pageIndex.coerceIn(
        0f,
        Dp(if (cards.size > 1) 120f else 180f).toPx()
      ) * -0.1f
    }
  }
}
