/*
 * Selects only id and name for each group under groups, with the listGroups and pagination
 * arguments read from operation variables. No __typename or type-specific fragments are requested,
 * so the result does not tell group types apart.
 */
package app.graphql.selections

import app.model.input.GroupEntityType
import app.model.input.IdType
import app.model.input.PaginatedGroupsType
import app.model.input.StringType

object ListGroupsQuery2 {
  val groupFieldsSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "id",
      type = notNull(IdType.type),
      selections = emptyList(),
    ),
    CompiledField(
      name = "name",
      type = notNull(StringType.type),
      selections = emptyList(),
    )
  )

  val entriesSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "entries",
      type = list(GroupEntityType.type),
      selections = groupFieldsSelections,
    )
  )

  /**
   * Needs listGroups and pagination declared as variables by the operation that includes this
   * field, since both arguments are VariableRefNode references.
   */
  val groupsSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "groups",
      type = PaginatedGroupsType.type,
      arguments = listOf(
        Argument(
          name = "listGroups",
          value = VariableRefNode(name = "listGroups"),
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
