@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

package dorraro.viewer.ui

import androidx.compose.runtime.snapshotFlow
import pager.ScrollState2
import pager.firstVisibleItemIndex

suspend fun ObservePageChangeEffect(
    scrollState: ScrollState2,
    onPageChange: (Int, Int) -> Unit
) {
    // This suspends until cancelled and reports only changed indexes.
    snapshotFlow { scrollState.firstVisibleItemIndex() }
        .collect { index -> onPageChange(index, 9) }
}
