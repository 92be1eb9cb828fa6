package app.model.input

/**
 *
 * @param userId ID
 */
data class AcceptFriendshipRequestInput(
  val userId: String
)
