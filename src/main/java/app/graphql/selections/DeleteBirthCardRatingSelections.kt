/*
 * Builds the selections for deleteBirthCardRating. The root field takes $input and reads back only
 * a status, whose type is specific to this mutation.
 */
package app.graphql.selections

import app.model.input.DeleteBirthCardRatingStatus
import app.model.input.MutatedDeleteBirthCardRatingType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object DeleteBirthCardRatingSelections {
    /**
     * status is marked notNull, unlike the plain StatusType used by the delete mutations for
     * child, device and user.
     */
    val statusSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "status",
                type = DeleteBirthCardRatingStatus.type.notNull(),
            ).build(),
        )

    /**
     * The argument deleteBirthCardRating is bound to the variable input.
     */
    val deleteBirthCardRatingSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "deleteBirthCardRating",
                type = MutatedDeleteBirthCardRatingType.type,
            ).arguments(
                listOf(
                    CompiledArgument("deleteBirthCardRating", CompiledVariable("input")),
                ),
            ).selections(statusSelections).build(),
        )
}
