/*
 * Builds the selections for deleteChild, which reads back a single nullable status. The mutation
 * is keyed by an id argument rather than a named input.
 */
package app.graphql.selections

import app.model.input.MutatedDeleteChildType
import app.model.input.StatusType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object DeleteChildSelections {
    /**
     * status carries no notNull, so the compiled tree allows it to be null.
     */
    val statusSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "status",
                type = StatusType.type,
            ).build(),
        )

    /**
     * Both the argument and the variable are named id, so the operation declares $id.
     */
    val deleteChildSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "deleteChild",
                type = MutatedDeleteChildType.type,
            ).arguments(
                listOf(
                    CompiledArgument("id", CompiledVariable("id")),
                ),
            ).selections(statusSelections).build(),
        )
}
