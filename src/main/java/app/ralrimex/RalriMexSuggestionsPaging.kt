/*
 * Paging source for name suggestions. Each load asks the repository for one page, filtered by the
 * fixed name and gender, and uses the page numbers it returns as keys.
 */
package app.ralrimex

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.ralrimex.state.Gender
import app.result.PageState

class RalriMexSuggestionsPaging(
    private val ralriMexRepository: RalriMexRepository,
    private val name: String,
    private val gender: Gender
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Derives the key of the anchor's page from its neighbours: prevKey 2 gives 3, or
            // failing that, nextKey 4 gives 3.
            anchorPage?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }

    /**
     * The first load has no key and starts at page 1; an error result carries no cause.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> =
        when (val result = ralriMexRepository.loadSuggestedRalriMex(
            page = params.key ?: 1,
            pageSize = params.loadSize,
            search = name,
            gender = gender
        )) {
            is PageState.Error -> LoadResult.Error(Exception())
            is PageState.Page -> LoadResult.Page(
                data = result.data,
                prevKey = result.previousPage,
                nextKey = result.nextPage
            )
        }
}
