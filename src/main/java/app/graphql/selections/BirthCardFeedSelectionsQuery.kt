/*
 * Defines the selections for birthCardFeed in two steps. The first gives per-entry selections:
 * __typename and a BirthCardFields fragment bound to BirthCardEntity. The second is the feed
 * field, which applies them to each entry of its notNull list.
 */
package app.graphql.selections

import app.feed.card.BirthCardFields
import app.model.input.BirthCardEntityDef
import app.model.input.StringType

object BirthCardFeedSelectionsQuery {
  val birthCardEntitySelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "__typename",
      type = notNull(StringType.type),
      selections = emptyList(),
    ),
    FragmentSelection(
      fields = BirthCardFields.fields,
      name = "selections",
      parentType = "BirthCardEntity",
      possibleTypes = listOf(
        "BirthCardEntity"
      ),
      selections = BirthCardFields.fields,
    )
  )

  /**
   * Declared after birthCardEntitySelections because the object's properties initialize in source
   * order and this one reads that list.
   */
  val birthCardFeedSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "birthCardFeed",
      type = notNull(list(notNull(BirthCardEntityDef.definition))),
      selections = birthCardEntitySelections,
    )
  )
}
