/*
 * Renders a Markdown heading node: it writes the heading's children, attaches heading spans from
 * the registered factory, and adds a tiny spacer line when more content follows.
 */
package app.composables

import android.text.style.AbsoluteSizeSpan
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CoreProps
import org.commonmark.node.Heading

internal object HeadingMarkdownRenderer : MarkwonVisitor.NodeVisitor<Heading> {
  override fun visit(visitor: MarkwonVisitor, heading: Heading) {
    visitor.ensureNewLine()
    val start = visitor.length()
    visitor.visitChildren(heading)
    // The level must be stored in the render props before the spans are set, because the heading
    // span factory reads it from there.
    CoreProps.HEADING_LEVEL.set(visitor.renderProps(), heading.level)
    visitor.setSpansForNodeOptional(heading, start)
    // A small fixed-height break separates a heading from the content that follows it
    if (heading.next != null) {
      val breakStart = visitor.length()
      visitor.ensureNewLine()
      visitor.builder().append('\n')
      // The spacer line is sized at 4 pixels, so it adds only a small gap.
      visitor.setSpans(breakStart, AbsoluteSizeSpan(4))
    }
  }
}
