package app.checklist.ui

import app.diary.cards.ItemListState

class ChecklistItemKeyLambda(
    private val keyProvider: NullLambda,
    private val items: List<ItemListState.Partial>,
) : (Int) -> Any? {
    /**
     * index must be a valid index; with NullLambda the result is always null.
     */
    override fun invoke(index: Int): Any? {
        return keyProvider.invoke(items[index])
    }
}
