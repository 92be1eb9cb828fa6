@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

package dorraro.viewer.ui

import pager.ScrollState2
import pager.animateScrollToItem

suspend fun ScrollToPageEffect(
    scrollState: ScrollState2,
    pageIndex: Int
) {
    // With an offset of zero the target page's start always lands at the top.
    scrollState.animateScrollToItem(pageIndex, 0f)
}
