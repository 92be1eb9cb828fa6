/*
 * Describes a paginated members query as four nested lists, innermost first. They hold the user
 * fields, each membership's id and user, the entries list, and the members field. That outer field
 * binds its listMembers and pagination arguments to operation variables of the same names, and the
 * object initializes these properties top to bottom.
 */
package app.graphql.selections

import app.model.input.IdType
import app.model.input.MemberType
import app.model.input.PaginatedMembersType
import app.model.input.PublicUserType
import app.model.input.StringType

object GroupMembersQuery {
  /**
   * avatar takes version as the literal SMALL. username and avatar may be null, while id is
   * notNull.
   */
  val memberUserSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "id",
      type = notNull(IdType.type),
      selections = emptyList(),
    ),
    CompiledField(
      name = "username",
      type = StringType.type,
      selections = emptyList(),
    ),
    CompiledField(
      name = "avatar",
      type = StringType.type,
      arguments = argumentList("version" to "SMALL"),
      selections = emptyList(),
    )
  )

  /**
   * user is notNull, so each membership in the response carries a user object with the fields
   * above.
   */
  val membershipSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "id",
      type = notNull(IdType.type),
      selections = emptyList(),
    ),
    CompiledField(
      name = "user",
      type = notNull(PublicUserType.type),
      selections = memberUserSelections,
    )
  )

  val entriesSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "entries",
      type = list(MemberType.type),
      selections = membershipSelections,
    )
  )

  val membersSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "members",
      type = PaginatedMembersType.type,
      arguments = listOf(
        Argument(
          name = "listMembers",
          value = VariableRefNode(name = "listMembers"),
        ),
        Argument(
          name = "pagination",
          value = VariableRefNode(name = "pagination"),
        )
      ),
      selections = entriesSelections,
    )
  )
}
