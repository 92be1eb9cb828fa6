package app.feed.screen

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

// Scrolls the list back to its first item.
internal class ScrollToTopJob(
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the animation ends. Cancelling the calling scope stops it partway.
        listState.animateScrollToItem(0)
    }
}
