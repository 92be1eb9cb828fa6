package app.diary.cards

sealed class ItemListState {
    data class Partial(
        val id: String,
        val name: String,
        val icon: String?,
        val itemCount: Int,
        val checkedCount: Int
    ) : ItemListState()

    /**
     * Full holds its items as Partial entries, and each entry keeps its own item and checked
     * counts.
     */
    data class Full(val id: String, val name: String, val items: ArrayList<Partial>) : ItemListState()
}
