/*
 * Hands the current filter's pageIndex, with 0.0f, to listState.a from a coroutine.
 */
package ixmetix

import M0.r_2
import app.ixmetix.state.BabyCardsScreenState

suspend fun scrollStateRestoreJob(listState: r_2, state: BabyCardsScreenState) {
    val index = state.currentFilter.pageIndex
    listState.a(index, 0.0f)
}
