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
     * Full holds the checklist's items, each with its own checked flag.
     */
    data class Full(val id: String, val name: String, val items: List<BraveVanState.Partial>) : ItemListState()
}
