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
    // This only checks the first visible item's pixel offset, so the nudge skips lists the user
    // has already scrolled partway into an item.
    if (hasAds && listState.firstVisibleItemScrollOffset == 0) {
        delay(1000L)
        listState.animateScrollBy(offsetPx, tween(450, 0, FastOutSlowInEasing))
    }
}
