package ralrimex.ui

import androidx.compose.runtime.saveable.Saver
import app.ralrimex.state.RalriMexScreenState
import app.pager.PagerScrollState

/** Scrolls [scrollState] to the index held by the current filter of [favorites]. */
suspend fun `FavoritesRestoreEffect`(
	scrollState: PagerScrollState,
	favorites: RalriMexScreenState
) {
	// The filter index is used as the page number, so filters and pages must share one order.
	val page = favorites.currentFilter.index
	val saver: Saver<PagerScrollState, *> = PagerScrollState.Saver
	scrollState.scrollToPage(page, 0f)
}
