/*
 * Clamps the pager's page into 0..totalPages-1 and writes only on change; for example, 3 pages and
 * page 5 give 2, and 0 pages give 0.
 */
package app.composables

import app.model2.PagerState2
import kotlinx.coroutines.CoroutineScope

class PagerPageClamp(val state: PagerState2, val totalPages: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var page = minOf(totalPages - 1, state.page)
        if (page < 0) page = 0
        if (page != state.page) {
            state.pageState.value = page
        }
    }
}
