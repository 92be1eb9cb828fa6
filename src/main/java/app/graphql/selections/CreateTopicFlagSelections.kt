/*
 * Describes the createTopicFlag field as an Apollo compiled selection. Its createFlag argument
 * comes from the operation variable createFlag, and its only child is a non-null status.
 */
package app.graphql.selections

import app.model.input.MutatedCreateTopicFlagType
import app.model.input.MutationStatus
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CreateTopicFlagSelections {
    val statusSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = MutationStatus.type.notNull(),
        ).build()
    )

    /**
     * The field itself may be null in a response even though its status child is declared
     * non-null. The operation must declare a variable named createFlag for the binding.
     */
    val createTopicFlagSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createTopicFlag",
            type = MutatedCreateTopicFlagType.type,
        ).arguments(
            listOf(
                CompiledArgument("createFlag", CompiledVariable("createFlag"))
            )
        ).selections(statusSelections)
            .build()
    )
}
