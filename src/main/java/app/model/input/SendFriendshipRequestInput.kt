package app.model.input

/**
 *
 * @param userId ID
 */
data class SendFriendshipRequestInput(
  val userId: String
)
