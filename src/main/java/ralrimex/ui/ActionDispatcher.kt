package ralrimex.ui

import androidx.compose.foundation.lazy.LazyListState
import app.onboarding.FavoritesFilter
import draberen.settings.ui.LikeCardRef

/**
 * The tag decides how target is cast: 0 means LikeCardRef, 1 means RalriMexCallback, anything
 * else means LazyListState. A mismatched pair throws ClassCastException.
 */
internal class ActionDispatcher(
    private val target: Any,
    private val tag: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (tag) {
        0 -> {
            (target as (FavoritesFilter) -> Unit).invoke(FavoritesFilter.Likes)
            kotlin.Unit
        }
        1 -> {
            (target as RalriMexCallback).invoke()
            kotlin.Unit
        }
        else -> (target as LazyListState).firstVisibleItemScrollOffset
    }
}
