/*
 * Handles touches on links in a TextView. A press highlights the clickable span under the finger,
 * and a release sends URL links to a topic handler or to a fallback opener. onTouchEvent maps the
 * touch point to a text offset, finds the span there and, on release, passes URLSpans to
 * checkLink. checkLink tries the rules of the LinkRuleSet in order; the first pattern that matches
 * at the start of the URL picks the slug and GroupKind. A URL that no rule matches goes to
 * onUnknownLink, and with a null rule set releases are consumed without any action.
 */
package app.links

import android.net.Uri
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import app.ads2.ClickableSpanHandler.GroupKind

class LinkClickMethod(val rules: LinkRuleSet?) : LinkMovementMethod() {
    /**
     * Plain text cannot be selected; only link spans ever receive a selection.
     */
    override fun canSelectArbitrarily(): Boolean {
        return false
    }

    override fun initialize(
        widget: TextView,
        text: Spannable,
    ) {
        // Clears any earlier selection so that no link looks highlighted when the method is
        // attached.
        Selection.removeSelection(text)
    }

    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent,
    ): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_DOWN,
            -> {
                val x = event.x
                val y = event.y
                val totalPadding: Int = widget.totalPaddingLeft
                val verticalPadding: Int = widget.totalPaddingTop
                // Touch coordinates are relative to the view. Subtracting padding and adding
                // scroll gives layout coordinates, e.g. x=50 with 16px left padding and scrollX=0
                // gives textX=34.
                val tx = x - totalPadding
                val ty = y - verticalPadding

                val textX: Float = tx + widget.scrollX
                val textY: Float = ty + widget.scrollY

                val layout: Layout = widget.layout
                val line: Int = layout.getLineForVertical(textY.toInt())
                val off: Int = layout.getOffsetForHorizontal(line, textX)

                if (widget.text !is Spannable) return false
                val spannable = widget.text as Spannable

                // If several spans cover the offset, only the first is used below.
                val link = spannable.getSpans(off, off, ClickableSpan::class.java)

                if (link.isNotEmpty()) {
                    when (event.action) {
                        MotionEvent.ACTION_UP -> {
                            // Handle link at offset 'off'.
                            val clickableSpan = link.get(0)

                            // Clickable spans that are not URLSpans are consumed here, and their
                            // onClick is never called.
                            val span = clickableSpan as? URLSpan ?: return true

                            checkLink(link = span)

                            return true
                        }

                        MotionEvent.ACTION_DOWN -> {
                            // Highlights the whole span while it is pressed, as visual feedback.
                            Selection.setSelection(
                                spannable,
                                spannable.getSpanStart(link.get(0)),
                                spannable.getSpanEnd(link.get(0)),
                            )
                            return true
                        }
                    }
                }
                // Reached when no span lies under the touch; it clears the highlight of an earlier
                // press, and returning false lets the event pass on.
                Selection.removeSelection(spannable)
            }

            else -> return false
        }
        return false
    }

    private fun checkLink(link: URLSpan) {
        val ruleSet = rules ?: return
        val usableLink = Uri.parse(link.url)

        for (rule in ruleSet.rules) {
            val matcher = rule.urlPattern.toPattern().matcher(usableLink.toString())
            if (matcher.lookingAt()) {
                // pathSegments counts the parts after the host. /groepen/name/topic gives 3 and is
                // a topic, while /groepen/name gives 2 and is the group itself.
                val hasMoreThanOnePathSegmentAfterRoot = usableLink.pathSegments.size > 2
                val slug = usableLink.lastPathSegment!!

                val onTopicClick = ruleSet.onTopicClick
                when {
                    rule is LinkRule.Forum -> onTopicClick(slug, GroupKind.FORUM_TOPIC)
                    rule is LinkRule.Group -> onTopicClick(slug, if (hasMoreThanOnePathSegmentAfterRoot) GroupKind.GROUP_TOPIC else GroupKind.GROUP)
                    rule is LinkRule.BirthClub -> onTopicClick(slug, if (hasMoreThanOnePathSegmentAfterRoot) GroupKind.BIRTHCLUB_TOPIC else GroupKind.BIRTH_CLUB)
                }
                // The first match wins, so the order of rules in the set decides overlaps.
                return
            }
        }

        // Links that match no rule fall back to this opener.
        val openTabWithUri = ruleSet.onUnknownLink

        openTabWithUri(usableLink)
    }
}
