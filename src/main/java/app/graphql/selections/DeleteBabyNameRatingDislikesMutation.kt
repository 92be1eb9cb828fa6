/*
 * Selects the deleteBabyNameRatingDislikes mutation field, a notNull result from which only the
 * notNull RatingStatus status is read back.
 */
package app.graphql.selections

import app.model.input.MutatedDeleteBabyNameRatingDislikesType
import app.model.input.RatingStatus

object DeleteBabyNameRatingDislikesMutation {
  val statusSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "status",
      type = notNull(RatingStatus.type),
      selections = emptyList(),
    )
  )

  /**
   * No arguments are attached to this field in the tree.
   */
  val deleteRatingDislikesSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "deleteBabyNameRatingDislikes",
      type = notNull(MutatedDeleteBabyNameRatingDislikesType.type),
      selections = statusSelections,
    )
  )
}
