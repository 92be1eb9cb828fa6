/*
 * Markwon plugin that customises headings: it sets the per-level text sizes, sends heading nodes
 * to HeadingMarkdownRenderer, wraps the heading span factory so headings get the given colour, and
 * routes every link click to the supplied handler through LinkClickListener.
 */
package app.composables

import androidx.compose.ui.graphics.Color
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.MarkwonTheme
import org.commonmark.node.Heading

internal class HeadingMarkdownPlugin(
  private val color: Color,
  private val linkHandler: (String) -> Unit
) : AbstractMarkwonPlugin() {
  override fun configureTheme(builder: MarkwonTheme.Builder) {
    // One multiplier for each heading level, H1 through H6.
    builder.headingTextSizeMultipliers(floatArrayOf(1.5f, 1.25f, 1.125f, 1f, 0.83f, 0.67f))
    // A break height of zero means the theme draws no heading break line.
    builder.headingBreakHeight(0)
  }

  override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
    builder.linkResolver(LinkClickListener(linkHandler))
  }

  override fun configureVisitor(builder: MarkwonVisitor.Builder) {
    builder.on(Heading::class.java, HeadingMarkdownRenderer)
  }

  override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
    // requireFactory fetches the heading factory that is already registered, so it can be wrapped
    // rather than replaced, which keeps the original heading spans and adds the colour.
    val headingFactory = builder.requireFactory(Heading::class.java)
    builder.setFactory(Heading::class.java, ColoredSpanRenderer(headingFactory, color))
  }
}
