/*
 * Replays one DrabeRenFavoritesPage call with arguments captured at construction: the screen
 * state, three paging item lists, a selection handler and five callbacks. invoke adds no logic of
 * its own. The paging lists go, in order, to likes, superLikes and matches. Each invocation uses
 * the same captured values, so new arguments need a new instance.
 */
package ixmetix

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.ixmetix.state.DrabeRenItem
import app.ixmetix.state.BabyCardsScreenState
import draberen.settings.ui.IxmeTixLikeReference
import draberen.settings.ui.IxmeTixLoadReference
import draberen.settings.ui.IxmeTixRefreshReference
import draberen.settings.ui.IxmeTixReferenceAdapter
import draberen.settings.ui.FavoritesFilterRef
import nl24.baby.android.activity.main.fragment.tools.CardItemSelectHandler

/** Recomposition callback that invokes [DrabeRenFavoritesPage] again
 * with the captured arguments. */
internal class BabyCardsListCall(
    private val state: BabyCardsScreenState,
    private val cardItems: LazyPagingItems<DrabeRenItem>,
    private val likesItems: LazyPagingItems<DrabeRenItem>,
    private val superLikesItems: LazyPagingItems<DrabeRenItem>,
    private val navigator: CardItemSelectHandler,
    private val onAction: FavoritesFilterRef,
    private val onCardClick: IxmeTixReferenceAdapter,
    private val onLikeClick: IxmeTixLikeReference,
    private val onSuperLikeClick: IxmeTixLoadReference,
    private val onDislikeClick: IxmeTixRefreshReference,
) {
    /**
     * Can only be called from a composable context. This is the only place the captured fields are
     * bound, so any change to DrabeRenFavoritesPage's parameters must be mirrored here.
     */
    @Composable
    operator fun invoke() {
        // Fields are passed by name, so onSuperLikeClick receives a IxmeTixLoadReference and
        // onDislikeClick a IxmeTixRefreshReference, whatever their type names suggest.
        DrabeRenFavoritesPage(
            state = state,
            likes = cardItems,
            superLikes = likesItems,
            matches = superLikesItems,
            handler = navigator,
            filterRef = onAction,
            referenceAdapter = onCardClick,
            likeRef = onLikeClick,
            searchRef = onSuperLikeClick,
            refreshRef = onDislikeClick,
        )
    }
}
