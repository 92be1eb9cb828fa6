/*
 * One page of selected suggestions with optional neighbouring page numbers, or an error.
 */
package app.result

import app.ralrimex.state.BabyNameInfo

sealed class PageState {
    data class Page(val data: List<BabyNameInfo.SuggestionSelected>, val previousPage: Int?, val nextPage: Int?) : PageState()
    data object Error : PageState()
}
