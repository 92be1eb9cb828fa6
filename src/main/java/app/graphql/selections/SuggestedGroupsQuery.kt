/*
 * Builds the suggestedGroups field, which returns a nullable list of groups and takes no arguments
 * in this tree. Each group selects __typename, id, name, memberCount and the id under member. It
 * also selects an image through inline fragments for five group types. The image leaves and the id
 * leaf are declared first because the object initializes its properties in source order.
 */
package app.graphql.selections

import app.model.input.GroupEntityType
import app.model.input.IdType
import app.model.input.IntType
import app.model.input.MemberType
import app.model.input.StringType

object SuggestedGroupsQuery {
  /**
   * Read under member, which has no notNull wrapper, so a group can come back with member null and
   * no id.
   */
  val idSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "id",
      type = notNull(IdType.type),
      selections = emptyList(),
    )
  )

  /**
   * The five image lists here select the same image field with version passed as the literal
   * SMALL. Each inline fragment below points to its own list, so changing the image size for one
   * group type means editing only that list.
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
   * Inline fragments apply by the runtime type. For example, a Miscarriage group gets image from
   * miscarriageImageSelections, while a group whose __typename matches none of the five conditions
   * comes back without an image field.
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
      name = "name",
      type = notNull(StringType.type),
      selections = emptyList(),
    ),
    CompiledField(
      name = "memberCount",
      type = notNull(IntType.type),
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
   * The list is not wrapped in notNull at either level, so both the list and each group in it may
   * be null.
   */
  val suggestedGroupsSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "suggestedGroups",
      type = list(GroupEntityType.type),
      selections = groupTypeSelections,
    )
  )
}
