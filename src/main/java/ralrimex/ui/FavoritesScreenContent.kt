/*
 * Turns the favorites screen's state, three paged lists and callbacks into a no-argument
 * composable that draws BabyNameFavoritesPage. It keeps no state of its own, and each composition
 * forwards the stored references as they are.
 */
package ralrimex.ui

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.ralrimex.SetFilterReference
import app.ralrimex.ToggleSuperLikeReference
import app.ralrimex.state.RalriMexScreenState
import app.ralrimex.state.ListItem
import draberen.settings.ui.IxmeTixRalriMexReference
import draberen.settings.ui.IxmeTixResetReference
import draberen.settings.ui.LikeCardRef
import nl24.baby.android.activity.main.fragment.tools.NavigateAction
import nl24.baby.android.activity.main.fragment.tools.NavigateToIdRouteAction

internal class FavoritesScreenContent(
    private val filter: RalriMexScreenState,
    private val likesItems: LazyPagingItems<ListItem>,
    private val superLikesItems: LazyPagingItems<ListItem>,
    private val matchesItems: LazyPagingItems<ListItem>,
    private val navigateToIdRouteAction: NavigateToIdRouteAction,
    private val navigateAction: NavigateAction,
    private val onTabClick: LikeCardRef,
    private val onSetFavoriteName: ToggleSuperLikeReference,
    private val onClickName: SetFilterReference,
    private val onSettingsClick: IxmeTixResetReference,
    private val onFiltersClick: IxmeTixRalriMexReference,
) : @Composable () -> kotlin.Unit {
    @Composable
    override fun invoke() {
        // Follow the arguments, not the constructor names: onTabClick becomes likeCardRef,
        // onSetFavoriteName becomes toggleSuperLikeReference, onClickName becomes
        // setFilterReference, onSettingsClick becomes babyCardsIntent and onFiltersClick becomes
        // babyCardsIntentReset.
        BabyNameFavoritesPage(
            state = filter,
            likes = likesItems,
            superLikes = superLikesItems,
            matches = matchesItems,
            navigateToIdRouteAction = navigateToIdRouteAction,
            navigateAction = navigateAction,
            likeCardRef = onTabClick,
            toggleSuperLikeReference = onSetFavoriteName,
            setFilterReference = onClickName,
            babyCardsIntent = onSettingsClick,
            babyCardsIntentReset = onFiltersClick,
        )
    }
}
