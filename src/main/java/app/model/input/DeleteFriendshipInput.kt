package app.model.input

/**
 *
 * @param userId ID
 */
data class DeleteFriendshipInput(
  val userId: String
)
