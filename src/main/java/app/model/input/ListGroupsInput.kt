package app.model.input

/**
 *
 * @param groupTypes groupTypes
 * @param isMember isMember
 * @param isModerator isModerator
 * @param orderBy orderBy
 * @param search search
 */
data class ListGroupsInput(
  val groupTypes: T.Optional<List<ChatStateEnum>>,
  val isMember: T.Optional<MembershipFilter> = T.Optional.Absent,
  val isModerator: T.Optional<ModeratorFilter> = T.Optional.Absent,
  val orderBy: GroupOrder,
  val search: T.Optional<String> = T.Optional.Absent
)
