/*
 * Builds the compiled selection tree for createStarchild from the leaf up: idSelections feeds
 * childSelections, which feeds createStarchildSelections. Each val reads the one declared above
 * it, and Kotlin initializes object properties in order, so moving a val below its user would
 * leave that user reading null.
 */
package app.graphql.selections

import app.model.input.ChildEntityType
import app.model.input.IdType
import app.model.input.MutatedCreateStarchildType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CreateStarchildSelections {
    /**
     * Only the created child's non-null id is requested back.
     */
    val idSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = IdType.type.notNull(),
            ).build(),
        )

    val childSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "child",
                type = ChildEntityType.type,
            ).selections(idSelections).build(),
        )

    /**
     * The argument createStarchild takes its value from the variable named input, so the operation
     * using this tree must declare $input.
     */
    val createStarchildSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "createStarchild",
                type = MutatedCreateStarchildType.type,
            ).arguments(
                listOf(
                    CompiledArgument("createStarchild", CompiledVariable("input")),
                ),
            ).selections(childSelections).build(),
        )
}
