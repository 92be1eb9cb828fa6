/*
 * Builds fixed GraphQL selection sets for a baby-name entity and its popularity figures.
 * babyNameFields is the root: it asks for __typename, merges BabyNameRatingFields.fields through a
 * FragmentSelection on the BabyNameEntity type condition, then lists tag, summary and trivia
 * fields and two nested objects. Each nested object takes its sub-selection from the last argument
 * of its s_2 entry, here popularityFields and popularityStatisticsFields. The lists are built
 * once, when the object is first touched, and every reader shares them.
 */
package app.feed.card

import T.s_2
import T.u_2
import T.y_2
import app.graphql.FragmentSelection
import app.model.input.BabyNamePopularityStatisticEntityType
import app.model.input.BabyNamePopularityStatisticsEntityType
import app.model.input.IntType
import app.model.input.StringType

object BabyNamePopularityFields {
  /**
   * Sub-selection for the single babyNamePopularity object; it adds popularityBoys and
   * popularityGirls, which popularityStatisticsFields leaves out.
   */
  val popularityFields: List<y_2> = listOf(
    s_2(
      "boysCount",
      u_2.b(IntType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "girlsCount",
      u_2.b(IntType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "popularityBoys",
      IntType.type,
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "popularityGirls",
      IntType.type,
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "year",
      u_2.b(IntType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    )
  )

  /**
   * Sub-selection for each entry of the babyNamePopularityStatistics list: only the two counts and
   * the year.
   */
  val popularityStatisticsFields: List<y_2> = listOf(
    s_2(
      "boysCount",
      u_2.b(IntType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "girlsCount",
      u_2.b(IntType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "year",
      u_2.b(IntType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    )
  )

  /**
   * Must stay declared after popularityFields and popularityStatisticsFields, because object
   * properties initialise top to bottom; moved above them, this list would capture null
   * sub-selections.
   */
  val babyNameFields: List<y_2> = listOf(
    s_2(
      "__typename",
      u_2.b(StringType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    FragmentSelection.build(
      BabyNameRatingFields.fields,
      "selections",
      "BabyNameEntity",
      listOf("BabyNameEntity"),
      BabyNameRatingFields.fields,
    ),
    s_2(
      "originTags",
      u_2.b(u_2.a(u_2.b(StringType.type))),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "meaningTags",
      u_2.b(u_2.a(u_2.b(StringType.type))),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "originAndMeaningSummary",
      StringType.type,
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "numbersAndVariantsSummary",
      StringType.type,
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "trivia",
      StringType.type,
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "babyNamePopularity",
      u_2.b(BabyNamePopularityStatisticEntityType.type),
      null,
      listOf(),
      listOf(),
      popularityFields,
    ),
    s_2(
      "babyNamePopularityStatistics",
      u_2.b(u_2.a(u_2.b(BabyNamePopularityStatisticsEntityType.type))),
      null,
      listOf(),
      listOf(),
      popularityStatisticsFields,
    )
  )


  /** The same list under the name the operations' selections read. */
  val selections: List<y_2> get() = babyNameFields
}
