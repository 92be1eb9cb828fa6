/*
 * Holds one loaded page of items with optional neighbouring page numbers, or an error.
 */
package app.ixmetix.result

import app.ixmetix.state.DrabeRenItem

sealed class PageState {

    data class Page(
        val data: List<DrabeRenItem>,
        val previousPage: Int?,
        val nextPage: Int?
    ) : PageState()

    /**
     * List state in error.
     */
    data object Error : PageState()

}
