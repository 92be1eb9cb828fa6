package app.model.input

/**
 *
 * @param groupId ID
 */
data class ListMembersInput(
  val groupId: String,
  val orderBy: SortDirection = SortDirection.INSERTED_AT_ASC
)
