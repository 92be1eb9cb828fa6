/*
 * Describes the createMessageFlag field as an Apollo compiled selection. The field's createFlag
 * argument comes from an operation variable also named createFlag, and only a non-null status is
 * read back.
 */
package app.graphql.selections

import app.model.input.MutatedCreateMessageFlagType
import app.model.input.MutationStatus
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CreateMessageFlagSelections {
    val statusSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("status", MutationStatus.type.notNull()).build()
    )

    /**
     * The argument and the variable are both named createFlag rather than after the field, so the
     * operation must declare createFlag.
     */
    val createMessageFlagSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createMessageFlag",
            type = MutatedCreateMessageFlagType.type,
        ).arguments(listOf(CompiledArgument("createFlag", CompiledVariable("createFlag"))))
            .selections(statusSelections)
            .build()
    )
}
