/*
 * Turns a page index into an animated pager scroll in its own coroutine, so non-suspending code
 * such as ScrollToPageAction can call it and return at once.
 */
@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

package dorraro.viewer.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.google.accompanist.pager.PagerState

class ScrollToPageCallback(
    private val scope: CoroutineScope,
    private val scrollState: PagerState
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        scope.launch {
            ScrollToPageEffect(scrollState, index)
        }
    }
}
