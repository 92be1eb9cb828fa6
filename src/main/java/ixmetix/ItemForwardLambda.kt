package ixmetix

import app.ixmetix.state.DrabeRenItem

/** Ignores its argument and hands the captured item to [onItemClick]. */
class ItemForwardLambda(
    val onItemClick: (DrabeRenItem) -> Unit,
    val item: DrabeRenItem,
) : (Any) -> Unit {
    /**
     * The argument is discarded, so any value triggers the click for the same captured item.
     */
    override fun invoke(ignored: Any) {
        onItemClick(item)
    }
}
