package app.ads2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls loadMore when scrolling brings the last item into view, unless the subclass reports the
 * last page or a load already in progress.
 */
abstract class EndlessScrollListener(
    val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener()
{
    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val lm = layoutManager
        val above = lm.childCount
        val total = lm.itemCount
        val headerPosition = lm.findFirstVisibleItemPosition()
        val isNotEnd = !isLastPage
        val notLoading = !isLoading
        // The end is reached when visible children plus the first visible position cover the item
        // count, e.g. 5 visible from position 15 of 20 gives 20 >= 20.
        val shouldTrigger = above + headerPosition >= total
        // The first visible position is -1 when nothing is laid out, so an empty list never
        // triggers a load.
        val isValidScrollPosition = headerPosition >= 0
        if(isNotEnd && notLoading && shouldTrigger && isValidScrollPosition){
            loadMore()
        }
    }

    abstract fun loadMore()
    abstract val isLastPage: Boolean

    abstract val isLoading: Boolean
}
