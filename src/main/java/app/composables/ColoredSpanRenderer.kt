/*
 * Wraps another Markwon span factory so that whatever it produces is paired with a foreground
 * colour span in the given colour.
 */
package app.composables

import android.text.style.ForegroundColorSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory

internal class ColoredSpanRenderer(
  private val delegate: SpanFactory,
  private val color: Color
) : SpanFactory {
  override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
    // The delegate's result becomes one element of the returned array, next to the colour span, so
    // both are applied to the same range.
    return arrayOf(
      delegate.getSpans(configuration, props),
      ForegroundColorSpan(color.toArgb())
    )
  }
}
