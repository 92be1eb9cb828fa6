/*
 * No-argument callback that hands the sub-card's buttonUrl to the handler, and does nothing when
 * buttonUrl is null.
 */
package app.composables

import app.feed.screen.FeedItemSelectHandler
import app.model.CarouselSubCardData

class NonNullTextCallback(
    private val source: CarouselSubCardData,
    private val onText: FeedItemSelectHandler
) : () -> Unit {
    override fun invoke() {
        val selectedText = source.buttonUrl ?: return
        onText(selectedText)
        return
    }
}
