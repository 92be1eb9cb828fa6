@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

package dorraro.viewer.ui

import androidx.compose.runtime.State
import pager.ScrollState2
import pager.firstVisibleItemIndex
import pager.animateScrollToItem

suspend fun ScrollToCurrentItemEffect(
    scrollState: ScrollState2,
    listState: ScrollState2,
    isBusy: State<Boolean>
) {
    // While isBusy is true this does nothing and the position stays as it is.
    if (isBusy.value) return
    listState.firstVisibleItemIndex()
        .let { index -> scrollState.animateScrollToItem(index, 0f) }
}
