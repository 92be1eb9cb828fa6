package app.ralrimex

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.onboarding.BirthCardReaction
import app.onboarding.FavoritesFilter
import app.ralrimex.state.BabyNameInfo
import app.result.PageResult

/**
 * Pages of one favourites list of baby names: the liked or super-liked names, or the names both
 * partners liked (matches). Pages are numbered from 1, as the server counts them.
 */
class FavoriteRalriMexPagingSource(
    private val ralriMexRepository: RalriMexRepository,
    private val filter: FavoritesFilter,
) : PagingSource<Int, BabyNameInfo.NameStats.NameDetails>() {

    override fun getRefreshKey(state: PagingState<Int, BabyNameInfo.NameStats.NameDetails>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BabyNameInfo.NameStats.NameDetails> {
        val page = params.key ?: 1
        val result = when (filter) {
            FavoritesFilter.Likes -> ralriMexRepository.loadLikedNames(page, params.loadSize, BirthCardReaction.Like)
            FavoritesFilter.SuperLikes -> ralriMexRepository.loadLikedNames(page, params.loadSize, BirthCardReaction.SuperLike)
            FavoritesFilter.Matches -> ralriMexRepository.loadMatchedNames(page, params.loadSize)
        }
        return when (result) {
            is PageResult.Page -> LoadResult.Page(result.data, result.previousPage, result.nextPage)
            PageResult.Error -> LoadResult.Error(IllegalStateException("The $filter names could not be loaded"))
        }
    }
}
