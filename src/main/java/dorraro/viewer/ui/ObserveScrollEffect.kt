@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

package dorraro.viewer.ui

import androidx.compose.runtime.snapshotFlow
import pager.ScrollState2
import pager.firstVisibleItemIndex
import pager.scrollToItem

suspend fun ObserveScrollEffect(
    scrollState: ScrollState2,
    listState: ScrollState2,
    onPageChange: (Int, Int) -> Unit
) {
    // snapshotFlow emits only when the index changes, so the sync runs once per page.
    snapshotFlow { scrollState.firstVisibleItemIndex() }
        .collect { index ->
            listState.scrollToItem(index, 0f)
            onPageChange(index, 9)
        }
}
