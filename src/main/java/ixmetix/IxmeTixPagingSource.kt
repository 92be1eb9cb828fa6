package ixmetix

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.ixmetix.IxmeTixRepository
import app.ixmetix.result.PageState
import app.ixmetix.state.DrabeRenItem
import app.onboarding.BirthCardReaction
import app.onboarding.FavoritesFilter

/**
 * Pages of one favourites list of birth cards: the liked or super-liked cards, or the cards both
 * partners liked (matches). Pages are numbered from 1, as the server counts them.
 */
class IxmeTixPagingSource(
    private val ixmeTixRepository: IxmeTixRepository,
    private val filter: FavoritesFilter,
) : PagingSource<Int, DrabeRenItem>() {

    override fun getRefreshKey(state: PagingState<Int, DrabeRenItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DrabeRenItem> {
        val page = params.key ?: 1
        val result = when (filter) {
            FavoritesFilter.Likes -> ixmeTixRepository.loadLikedCards(page, params.loadSize, BirthCardReaction.Like)
            FavoritesFilter.SuperLikes -> ixmeTixRepository.loadLikedCards(page, params.loadSize, BirthCardReaction.SuperLike)
            FavoritesFilter.Matches -> ixmeTixRepository.loadMatchedCards(page, params.loadSize)
        }
        return when (result) {
            is PageState.Page -> LoadResult.Page(result.data, result.previousPage, result.nextPage)
            PageState.Error -> LoadResult.Error(IllegalStateException("The $filter cards could not be loaded"))
        }
    }
}
