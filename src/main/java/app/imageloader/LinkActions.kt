package app.imageloader

/**
 * Actions on a group row, each given the group's id.
 */
interface LinkActions {
    fun openGroup(groupId: String)
    fun leaveGroup(groupId: String)
    fun joinGroup(groupId: String)
}
