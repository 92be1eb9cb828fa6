package app.feed.screen

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

internal suspend fun feedScrollEffect(
    hasAds: Boolean,
    listState: LazyListState,
    offsetPx: Float,
) {
    // This checks the first visible item's index and pixel offset, so the nudge skips lists the user
    // has already scrolled into.
    if (hasAds && listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0) {
        delay(1000L)
        listState.animateScrollBy(offsetPx, tween(450, 0, FastOutSlowInEasing))
    }
}
