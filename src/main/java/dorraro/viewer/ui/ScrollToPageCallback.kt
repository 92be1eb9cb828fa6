@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

package dorraro.viewer.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pager.ScrollState2

class ScrollToPageCallback(
    private val scope: CoroutineScope,
    private val scrollState: ScrollState2
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The suspending scroll is launched here, so a plain (Int) -> Unit can be used and invoke
        // returns at once.
        scope.launch {
            ScrollToPageEffect(scrollState, index)
        }
    }
}
