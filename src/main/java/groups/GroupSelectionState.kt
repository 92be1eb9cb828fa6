package groups

/**
 * The group picker's entries: each group the user belongs to, by id and name.
 */
sealed class GroupSelectionState {
    data class GroupInfo(val id: String, val name: String) : GroupSelectionState()
}
