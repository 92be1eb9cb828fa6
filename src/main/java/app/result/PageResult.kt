/*
 * One page of name details with optional previous and next page numbers, or an error.
 */
package app.result

import app.ralrimex.state.BabyNameInfo

sealed class PageResult {
    data class Page(val data: List<BabyNameInfo.NameStats.NameDetails>, val previousPage: Int?, val nextPage: Int?) : PageResult()
    data object Error : PageResult()
}
