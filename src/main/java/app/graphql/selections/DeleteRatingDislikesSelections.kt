/*
 * Describes the deleteBirthCardRatingDislikes field as an Apollo compiled selection with no
 * arguments, reading back a non-null status.
 */
package app.graphql.selections

import app.model.input.MutatedDeleteBirthCardRatingDislikesType
import app.model.input.ReviewStatus
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object DeleteRatingDislikesSelections {
    val statusSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = ReviewStatus.type.notNull(),
        ).build()
    )

    /**
     * Unlike most root fields in these objects, this one is itself wrapped in notNull, so both it
     * and its status are declared non-null.
     */
    val deleteRatingDislikesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "deleteBirthCardRatingDislikes",
            type = MutatedDeleteBirthCardRatingDislikesType.type.notNull(),
        ).selections(statusSelections).build()
    )
}
