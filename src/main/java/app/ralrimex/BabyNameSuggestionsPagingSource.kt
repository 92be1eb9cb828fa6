package app.ralrimex

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.ralrimex.state.BabyNameInfo
import app.ralrimex.state.Gender
import app.result.PageState

/**
 * Pages of the names that start like [searchText] for the custom-name screen. A blank search gives
 * the repository's error, which ends the list. Pages are numbered from 1.
 */
class BabyNameSuggestionsPagingSource(
    private val ralriMexRepository: RalriMexRepository,
    private val searchText: String,
    private val gender: Gender,
) : PagingSource<Int, BabyNameInfo.SuggestionSelected>() {

    override fun getRefreshKey(state: PagingState<Int, BabyNameInfo.SuggestionSelected>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BabyNameInfo.SuggestionSelected> =
        when (val result = ralriMexRepository.loadSuggestedRalriMex(params.key ?: 1, params.loadSize, searchText, gender)) {
            // The repository hands this page's own number as previousPage: the page before it is one less.
            is PageState.Page -> LoadResult.Page(result.data, result.previousPage?.minus(1)?.takeIf { it > 0 }, result.nextPage)
            PageState.Error -> LoadResult.Page(emptyList(), null, null)
        }
}
