/*
 * Presents PagerState2 as a PagerIndicatorState, reading page count and page offset live.
 */
package app.composables

import app.model2.PagerState2

class ScrollStateAdapter(private val state: PagerState2) : PagerIndicatorState {
    override val length: Int
        get() = state.pageCount

    override val scale: Float
        get() = state.pageOffset.value
}
