package app.composables

import app.pager.SnapLayoutInfo

class ScrollRangeCalculator : (SnapLayoutInfo, Int, Int) -> Int {
    /**
     * Example: index 5, target 9, itemCount 6 gives 6, then 5. With itemCount 0 the range 0..-1 is
     * empty and coerceIn throws.
     */
    override operator fun invoke(layoutInfo: SnapLayoutInfo, index: Int, targetOffset: Int): Int {
        // Moves at most one item away from the current index and stays within the item range
        return targetOffset.coerceIn(index - 1, index + 1).coerceIn(0, layoutInfo.itemCount - 1)
    }

    companion object {
        val instance = app.composables.ScrollRangeCalculator()
    }
}
