package app.feed.screen

import androidx.compose.runtime.Immutable
import app.image.ChildProfile

/**
 * Screen-scoped UI state for [TodayViewModel]: whether the screen is still loading, the selected
 * child, the full children list, whether the child picker is open and whether the feed header is
 * collapsed. Reactive via [TodayViewModel.state].
 */
@Immutable
data class TodayState(
    val isLoading: Boolean = true,
    val selectedChild: ChildProfile? = null,
    val children: List<ChildProfile> = emptyList(),
    val isSelectingChild: Boolean = false,
    val isFeedHeaderCollapsed: Boolean = false,
    val developmentOffsetSeen: Boolean = false,
)

/** The today screen's state as the feed header handlers read it. */
typealias FeedState = TodayState
