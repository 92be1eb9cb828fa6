/*
 * Wraps BabyNameSuggestionsPage in a no-argument composable object. It holds the screen state and
 * the five callbacks the page needs, so the page can be handed around and drawn later without its
 * arguments.
 */
package ralrimex.ui

import androidx.compose.runtime.Composable
import app.ralrimex.LaunchNameActionReference
import app.ralrimex.LaunchNameRatingReference
import app.ralrimex.NameRatingReference
import app.ralrimex.state.RalriMexScreenState
import nl24.baby.android.activity.main.fragment.tools.NavigateToIdRouteAction
import nl24.baby.android.activity.main.fragment.tools.NavigateToRouteAction

internal class RalriMexContent(
    private val state: RalriMexScreenState,
    private val onItemClick: (String) -> Unit,
    private val onSortAction: LaunchNameRatingReference,
    private val onFilterAction: LaunchNameActionReference,
    private val onSearchAction: NameRatingReference,
    private val onFavoriteAction: () -> Unit
) : @Composable () -> Unit {
    /**
     * Each invoke draws the state captured at construction. Since state is a val, showing a new
     * state needs a new RalriMexContent instance.
     */
    @Composable
    override fun invoke() {
        // The names change here: onSortAction goes to launchRating, onFilterAction to launchAction,
        // onSearchAction to nameRating, and onFavoriteAction to navigateTo.
        BabyNameSuggestionsPage(
            state = state,
            navigateToId = onItemClick,
            launchRating = onSortAction,
            launchAction = onFilterAction,
            nameRating = onSearchAction,
            navigateTo = onFavoriteAction
        )
    }
}
