/*
 * Replays one of two composables from stored arguments. index chooses between FavoritesFilter and
 * EmptyStateContent, and primary and secondary are cast to the types that call needs.
 */
package ralrimex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.composables.EmptyStateContent
import app.onboarding.FavoritesFilter
import draberen.settings.ui.LikeCardRef
import java.io.Serializable

private class ScreenRecomposeAction(
    private val modifier: Modifier,
    private val primary: Any,
    private val secondary: Serializable,
    private val index: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // 0 recomposes the favorites filter, anything else the empty state
        when (index) {
            // With index 0, primary must be a FavoritesFilter and secondary a LikeCardRef;
            // otherwise both must be Strings. Any other pairing throws ClassCastException during
            // composition.
            0 -> FavoritesFilter(
                modifier = modifier,
                currentFilter = primary as FavoritesFilter,
                likeCardRef = secondary as LikeCardRef
            )

            else -> EmptyStateContent(
                modifier = modifier,
                title = primary as String,
                description = secondary as String
            )
        }
    }
}
