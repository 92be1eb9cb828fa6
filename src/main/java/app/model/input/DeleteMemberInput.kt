package app.model.input

/**
 *
 * @param groupId ID
 */
data class DeleteMemberInput(
  val groupId: String
)
