/*
 * Shifts a graphics layer horizontally according to the pager's distance from page 0, and down by
 * an eighth of its height.
 */
package app.mainview

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope

class PageOffsetTransform(private val pagerState: PagerState) : (GraphicsLayerScope) -> Unit {
    override fun invoke(transform: GraphicsLayerScope) {
        val pageOffset = pagerState.getOffsetDistanceInPages(0)
        // For width 400, offset 0 gives 200 and offset 1 gives 0; halfway between the pages gives
        // 100.
        transform.translationX = transform.size.width / 2f - (transform.size.width * pageOffset) / 2f
        transform.translationY = transform.size.height / 8f
    }
}
