package app.ui.compose

import app.model.FeedHeaderContent
import app.model.Listable
import app.model.StageItem
import java.io.Serializable

/**
 * State of the week/day header details screen, kept in the view model's saved state: the headers
 * of the selected child, the selected one (-1 until the headers load and pick the opened one), its
 * content and how far loading got, and a scroll position that starts at 0.
 */
data class FeedHeaderDetailsState(
    val scrollPosition: Int = 0,
    val selectedIndex: Int = -1,
    val loadState: LoadState2 = LoadState2.FULL,
    val headers: List<Listable> = emptyList(),
    val content: FeedHeaderContent? = null,
) : Serializable {
    /** FULL: headers and content are loading; PARTIAL: only the selected header's content; DONE. */
    enum class LoadState2 { FULL, PARTIAL, DONE }

    /** How much of the header shows a loading placeholder. */
    enum class LoadingState { FULL, PARTIAL }

    val index: Int get() = selectedIndex
    val items: List<Listable> get() = headers

    /** The headers that stand for a period (a week or month of a pregnancy or a child's age). */
    val periods: List<StageItem> get() = headers.filterIsInstance<StageItem>()
}
