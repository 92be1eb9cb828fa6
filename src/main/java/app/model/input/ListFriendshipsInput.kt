package app.model.input

/**
 *
 * @param search search for a friend
 * @param userId ID
 */
data class ListFriendshipsInput(
  val search: T.Optional<String> = T.Optional.Absent,
  val userId: T.Optional<String> = T.Optional.Absent
)
