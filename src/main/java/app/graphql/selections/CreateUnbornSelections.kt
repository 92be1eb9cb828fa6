/*
 * Builds the selections for createUnborn: the mutation returns a child entity, from which gender
 * and id are requested, both non-null. The trees are nested bottom-up, so the declaration order of
 * the vals must hold.
 */
package app.graphql.selections

import app.model.input.ChildEntityType
import app.model.input.Gender
import app.model.input.IdType
import app.model.input.MutatedCreateUnbornType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CreateUnbornSelections {
    /**
     * The fields appear in the compiled tree in this order, gender first and id second.
     */
    val unbornFieldSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "gender",
                type = Gender.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "id",
                type = IdType.type.notNull(),
            ).build(),
        )

    /**
     * child is typed nullable, so the mutation payload may carry no child.
     */
    val childSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "child",
                type = ChildEntityType.type,
            ).selections(unbornFieldSelections).build(),
        )

    /**
     * The variable createUnborn feeds the argument of the same name.
     */
    val createUnbornSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "createUnborn",
                type = MutatedCreateUnbornType.type,
            ).arguments(
                listOf(
                    CompiledArgument("createUnborn", CompiledVariable("createUnborn")),
                ),
            ).selections(childSelections).build(),
        )
}
