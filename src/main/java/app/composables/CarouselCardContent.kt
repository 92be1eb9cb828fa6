/*
 * Holds a carousel card and its selection handler so the card can be drawn later by invoking the
 * slot from composable code, which forwards both to CarouselCardContent.
 */
package app.composables

import androidx.compose.runtime.Composable
import app.feed.screen.FeedItemSelectHandler
import app.model.CarouselCardData

internal class CarouselCardSlot(
    private val cardItem: CarouselCardData,
    private val callbacks: FeedItemSelectHandler
) {
    @Composable
    operator fun invoke() {
        app.composables.CarouselCardContent(
            item = cardItem,
            feedItemSelectCallback = callbacks
        )
    }
}
