/*
 * Builds the selection tree for the babyNameSettings field as nested lists, innermost first. The
 * entity level pairs __typename with the NameSearchFields fragment, an inline fragment on
 * BabyNameSettingsEntity wraps that level, and the top-level field points at the wrapper.
 */
package app.graphql.selections

import app.feed.card.NameSearchFields
import app.model.input.BabyNameSettingsEntityType
import app.model.input.StringType

object BabyNameSettingsQuery {
  val babyNameSettingsEntitySelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "__typename",
      type = notNull(StringType.type),
      selections = emptyList(),
    ),
    FragmentSelection(
      fields = NameSearchFields.fields,
      name = "selections",
      parentType = "BabyNameSettingsEntity",
      possibleTypes = listOf(
        "BabyNameSettingsEntity"
      ),
      selections = NameSearchFields.fields,
    )
  )

  /**
   * Wraps the entity selections in an inline fragment, so they apply only when the returned
   * object's type is BabyNameSettingsEntity. __typename is selected again at this level so that
   * check can be made.
   */
  val babyNameSettingsFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "__typename",
      type = notNull(StringType.type),
      selections = emptyList(),
    ),
    InlineFragmentNode(
      typeCondition = "BabyNameSettingsEntity",
      possibleTypes = listOf(
        "BabyNameSettingsEntity"
      ),
      selections = babyNameSettingsEntitySelections,
    )
  )

  /**
   * The field's type has no notNull wrapper, unlike __typename, so babyNameSettings itself may be
   * null in a response.
   */
  val babyNameSettingsSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "babyNameSettings",
      type = BabyNameSettingsEntityType.type,
      selections = babyNameSettingsFragmentSelections,
    )
  )
}
