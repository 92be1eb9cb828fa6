/*
 * Checked count divided by item count; zero items give NaN or infinity.
 */
package app.checklist.ui

import app.diary.cards.ItemListState

class ProgressFractionLambda(val item: ItemListState.Partial) : () -> Float {
    override fun invoke() = item.checkedCount.toFloat() / item.itemCount.toFloat()
}
