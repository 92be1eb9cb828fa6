/*
 * Builds the selections for updateChild, which returns the child entity and reads back only its
 * non-null id. The three vals chain bottom-up, so their order must be kept.
 */
package app.graphql.selections

import app.model.input.ChildEntityType
import app.model.input.IdType
import app.model.input.MutatedUpdateChildType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UpdateChildSelections {
    /**
     * The id is the only field requested for the updated child.
     */
    val idSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = IdType.type.notNull(),
            ).build(),
        )

    /**
     * child is typed nullable, so the payload may carry no child.
     */
    val childSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "child",
                type = ChildEntityType.type,
            ).selections(idSelections).build(),
        )

    /**
     * The variable updateChild feeds the argument of the same name, so the operation declares
     * $updateChild.
     */
    val updateChildSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "updateChild",
                type = MutatedUpdateChildType.type,
            ).arguments(
                listOf(
                    CompiledArgument("updateChild", CompiledVariable("updateChild")),
                ),
            ).selections(childSelections).build(),
        )
}
