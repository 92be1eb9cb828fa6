/*
 * Selects only a non-null status from the deleteBabyNameRating mutation. The argument named
 * deleteBabyNameRating is filled from the variable named input, so callers must define the
 * variable under that name.
 */
package app.graphql.selections

import app.model.input.MutatedDeleteBabyNameRatingType
import app.model.input.PollStatus
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object DeleteBabyNameRatingMutation {
  public val status: List<CompiledSelection>

  public val deleteBabyNameRating: List<CompiledSelection>

  init {
    // This local list is both exposed as status and embedded under the mutation field, so the two
    // share the same list instance.
    val selections = listOf(
      CompiledField.Builder(
        name = "status",
        type = PollStatus.type.notNull(),
      ).build()
    )

    status = selections

    deleteBabyNameRating = listOf(
      CompiledField.Builder(
        name = "deleteBabyNameRating",
        type = MutatedDeleteBabyNameRatingType.type,
      ).arguments(listOf(CompiledArgument("deleteBabyNameRating", CompiledVariable("input"))))
        .selections(selections)
        .build()
    )
  }
}
