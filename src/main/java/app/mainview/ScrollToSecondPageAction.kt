/*
 * Launches the animated scroll to page 1 in the given scope, letting a plain click callback start
 * the suspending scroll.
 */
package app.mainview

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToSecondPageLambda(private val pagerState: PagerState, private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        scope.launch { ScrollToSecondPageSuspend(pagerState).scroll() }
    }
}
