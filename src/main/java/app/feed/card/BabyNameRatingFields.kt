/*
 * Defines the rating selection for a baby-name entity: __typename, then the id, name and type
 * fields of IdNameTypeFields pulled in through a FragmentSelection on BabyNameEntity, then gender
 * and babyNameRatingStatus. BabyNamePopularityFields nests this list in turn, so building that
 * larger selection reads it.
 */
package app.feed.card

import T.s_2
import T.u_2
import T.y_2
import app.graphql.FragmentSelection
import app.model.input.BabyNameRating
import app.model.input.Gender
import app.model.input.StringType

object BabyNameRatingFields {
  val fields: List<y_2> = listOf(
    s_2(
      "__typename",
      u_2.b(StringType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    FragmentSelection.build(
      IdNameTypeFields.fields,
      "selections",
      "BabyNameEntity",
      listOf("BabyNameEntity"),
      IdNameTypeFields.fields,
    ),
    s_2(
      "gender",
      u_2.b(Gender.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "babyNameRatingStatus",
      BabyNameRating.type,
      null,
      listOf(),
      listOf(),
      listOf(),
    )
  )


  /** The same list under the name the operations' selections read. */
  val selections: List<y_2> get() = fields
}
