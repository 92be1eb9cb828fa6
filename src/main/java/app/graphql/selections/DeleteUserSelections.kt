/*
 * Builds the selections for deleteUser, whose reply carries only a nullable status.
 */
package app.graphql.selections

import app.model.input.MutatedStatusType
import app.model.input.StatusType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object DeleteUserSelections {
    val statusSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "status",
                type = StatusType.type,
            ).build(),
        )

    /**
     * No arguments are attached, so deleteUser is sent without any inputs.
     */
    val deleteUserSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "deleteUser",
                type = MutatedStatusType.type,
            ).selections(statusSelections).build(),
        )
}
