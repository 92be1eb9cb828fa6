/*
 * Builds the selections for updateBirthCardRating. The root field takes $input and reads back a
 * non-null status typed for this mutation alone.
 */
package app.graphql.selections

import app.model.input.MutatedUpdateBirthCardRatingType
import app.model.input.UpdateBirthCardRatingStatus
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UpdateBirthCardRatingSelections {
    /**
     * notNull marks status as always present in the compiled tree.
     */
    val statusSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "status",
                type = UpdateBirthCardRatingStatus.type.notNull(),
            ).build(),
        )

    /**
     * The argument updateBirthCardRating is bound to the variable input.
     */
    val updateBirthCardRatingSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "updateBirthCardRating",
                type = MutatedUpdateBirthCardRatingType.type,
            ).arguments(
                listOf(
                    CompiledArgument("updateBirthCardRating", CompiledVariable("input")),
                ),
            ).selections(statusSelections).build(),
        )
}
