/*
 * A draw block that draws nothing, so any area it is given stays empty.
 */
package app.composables

import androidx.compose.ui.graphics.drawscope.DrawScope

private object ProgressIndicatorContent : Function1<DrawScope, Unit> {
  override fun invoke(receiver: DrawScope) {}
}
