/*
 * Describes the ixmeTixLiked field as an Apollo compiled selection tree. The root field, bound to
 * variables as its own comment states, holds a list of entries and a non-null pagination object.
 * Each entry reads __typename and, when that type is BirthCardEntity, the shared field list from
 * BirthCardFields. Lists are built from the leaves up, and object initializers run in order, so
 * each list must be declared after the lists it nests.
 */
package app.graphql.selections

import app.feed.card.BirthCardFields
import app.model.input.BirthCardEntityDef
import app.model.input.IntType
import app.model.input.PaginatedIxmeTixType
import app.model.input.PaginationType
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object IxmeTixLikedEntitySelections {
    /**
     * Per-entry selection: the BirthCardFields fields apply only to entries whose __typename
     * matches the single possible type.
     */
    val birthCardEntitySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "BirthCardEntity",
            possibleTypes = listOf("BirthCardEntity"),
        ).selections(BirthCardFields.fields)
            .build()
    )

    /**
     * Both page numbers are nullable Ints, so either may be absent in a response.
     */
    val paginationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "previousPage",
            type = IntType.type,
        ).build(),
        CompiledField.Builder(
            name = "nextPage",
            type = IntType.type,
        ).build()
    )

    /**
     * entries is a nullable list, while pagination is declared non-null.
     */
    val entriesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "entries",
            type = BirthCardEntityDef.definition.list(),
        ).selections(birthCardEntitySelections).build(),
        CompiledField.Builder(
            name = "pagination",
            type = PaginationType.type.notNull(),
        ).selections(paginationSelections).build()
    )

    /**
     * Two arguments are bound here: ixmeTixLiked from the variable input, and pagination from
     * the variable pagination. The operation must declare both names.
     */
    val ixmeTixLikedSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ixmeTixLiked",
            type = PaginatedIxmeTixType.type,
        ).selections(entriesSelections)
            .arguments(
                listOf(
                    CompiledArgument("ixmeTixLiked", CompiledVariable("input")),
                    CompiledArgument("pagination", CompiledVariable("pagination"))
                )
            ).build()
    )
}
