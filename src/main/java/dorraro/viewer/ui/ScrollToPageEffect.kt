package dorraro.viewer.ui

import pager.ScrollState2

suspend fun ScrollToPageEffect(
    scrollState: ScrollState2,
    pageIndex: Int
) {
    // With an offset of zero the target page's start always lands at the top.
    scrollState.animateScrollToItem(pageIndex, 0f)
}
