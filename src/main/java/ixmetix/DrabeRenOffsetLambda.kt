/*
 * Moves a graphics layer up by 16 dp, converted with the layer's density, through one shared
 * reusable instance.
 */
package ixmetix

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

internal class DrabeRenOffsetLambda private constructor() : (GraphicsLayerScope) -> Unit {

  override fun invoke(scope: GraphicsLayerScope) {
    scope.translationY = -with(scope) { 16.dp.toPx() }
  }

  companion object {

    val shiftUp = DrabeRenOffsetLambda()
  }
}
