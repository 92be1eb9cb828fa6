/*
 * Builds the groups query for a paginated group listing. groupsSelections takes its listGroups and
 * pagination values from operation variables, and entriesSelections reads a nullable list of
 * groups. groupTypeSelections picks the fields shared by all groups, plus an image that only the
 * five group types named in inline fragments select. The small lists at the top are the leaves
 * reused by those fragments and by member. They are declared first because the object initializes
 * its properties in source order.
 */
package app.graphql.selections

import app.model.input.GroupEntityType
import app.model.input.IdType
import app.model.input.IntType
import app.model.input.MemberType
import app.model.input.PaginatedGroupsType
import app.model.input.StringType

object GroupListingQuery {
  /**
   * Used under member, so a group reports just the id of what member returns. Since member has no
   * notNull wrapper, it may also come back null with no id.
   */
  val idSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "id",
      type = notNull(IdType.type),
      selections = emptyList(),
    )
  )

  /**
   * Each of the five image lists here selects the same image field with version given as the
   * literal SMALL. Each inline fragment below points to its own list, so changing the image size
   * for one group type means editing only that list.
   */
  val birthClubImageSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "image",
      type = StringType.type,
      arguments = argumentList("version" to "SMALL"),
      selections = emptyList(),
    )
  )

  val butterflyGardenImageSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "image",
      type = StringType.type,
      arguments = argumentList("version" to "SMALL"),
      selections = emptyList(),
    )
  )

  val wishToConceiveImageSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "image",
      type = StringType.type,
      arguments = argumentList("version" to "SMALL"),
      selections = emptyList(),
    )
  )

  val simpleGroupImageSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "image",
      type = StringType.type,
      arguments = argumentList("version" to "SMALL"),
      selections = emptyList(),
    )
  )

  val miscarriageImageSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "image",
      type = StringType.type,
      arguments = argumentList("version" to "SMALL"),
      selections = emptyList(),
    )
  )

  /**
   * __typename is selected so a client can tell which inline fragment applied. For example, a
   * group whose __typename is SimpleGroup gets image from simpleGroupImageSelections, while a type
   * outside the five named here gets no image field at all. memberCount and topicCount are notNull
   * Int fields.
   */
  val groupTypeSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "__typename",
      type = notNull(StringType.type),
      selections = emptyList(),
    ),
    CompiledField(
      name = "id",
      type = notNull(IdType.type),
      selections = emptyList(),
    ),
    CompiledField(
      name = "memberCount",
      type = notNull(IntType.type),
      selections = emptyList(),
    ),
    CompiledField(
      name = "topicCount",
      type = notNull(IntType.type),
      selections = emptyList(),
    ),
    CompiledField(
      name = "name",
      type = notNull(StringType.type),
      selections = emptyList(),
    ),
    CompiledField(
      name = "member",
      type = MemberType.type,
      selections = idSelections,
    ),
    InlineFragmentNode(
      typeCondition = "BirthClub",
      possibleTypes = listOf(
        "BirthClub"
      ),
      selections = birthClubImageSelections,
    ),
    InlineFragmentNode(
      typeCondition = "ButterflyGarden",
      possibleTypes = listOf(
        "ButterflyGarden"
      ),
      selections = butterflyGardenImageSelections,
    ),
    InlineFragmentNode(
      typeCondition = "WishToConceiveClub",
      possibleTypes = listOf(
        "WishToConceiveClub"
      ),
      selections = wishToConceiveImageSelections,
    ),
    InlineFragmentNode(
      typeCondition = "SimpleGroup",
      possibleTypes = listOf(
        "SimpleGroup"
      ),
      selections = simpleGroupImageSelections,
    ),
    InlineFragmentNode(
      typeCondition = "Miscarriage",
      possibleTypes = listOf(
        "Miscarriage"
      ),
      selections = miscarriageImageSelections,
    )
  )

  /**
   * The list type has no notNull wrapper at either level, so both entries and each group in it may
   * be null.
   */
  val entriesSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "entries",
      type = list(GroupEntityType.type),
      selections = groupTypeSelections,
    )
  )

  /**
   * The operation that uses this field must declare variables named listGroups and pagination,
   * because both arguments are VariableRefNode references rather than literals.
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
