/*
 * Describes the createBabyNameRating field as an Apollo compiled selection. Its
 * createBabyNameRating argument is bound to the operation variable input, and the only field read
 * back is a non-null status.
 */
package app.graphql.selections

import app.model.input.BabyNameRatingStatus
import app.model.input.MutatedCreateBabyNameRatingType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CreateBabyNameRatingSelections {
    val statusSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("status", BabyNameRatingStatus.type.notNull()).build()
    )

    /**
     * CompiledVariable refers to the variable by name, so any operation using this field must
     * define a variable named input.
     */
    val createBabyNameRatingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createBabyNameRating",
            type = MutatedCreateBabyNameRatingType.type,
        ).arguments(listOf(CompiledArgument("createBabyNameRating", CompiledVariable("input"))))
            .selections(statusSelections)
            .build()
    )
}
