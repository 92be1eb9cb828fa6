/*
 * Describes the ixmeTixMatched field as an Apollo compiled selection tree. The root field, bound
 * to variables as its own comment states, holds a list of entries, a non-null status and a
 * non-null pagination object. Each entry reads __typename and applies the BirthCardFields fields
 * only for BirthCardEntity. Object initializers run in declaration order, so each list must be
 * declared below the lists it nests.
 */
package app.graphql.selections

import app.feed.card.BirthCardFields
import app.model.input.BirthCardEntityDef
import app.model.input.IntType
import app.model.input.PaginatedIxmeTixMatchedType
import app.model.input.PaginationStatus
import app.model.input.PaginationType
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object IxmeTixMatchedEntitySelections {
    /**
     * This entry selection belongs to this object. Editing the list of the same name in
     * IxmeTixLikedEntitySelections does not change it.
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
     * previousPage and nextPage are nullable Ints, so either may be missing from a response.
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
     * Besides entries and pagination, this level also reads a non-null status of type
     * PaginationStatus, which the liked variant does not select.
     */
    val ixmeTixMatchedEntriesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "entries",
            type = BirthCardEntityDef.definition.list(),
        ).selections(birthCardEntitySelections).build(),
        CompiledField.Builder(
            name = "status",
            type = PaginationStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "pagination",
            type = PaginationType.type.notNull(),
        ).selections(paginationSelections).build()
    )

    /**
     * ixmeTixMatched is fed from the variable input and pagination from pagination. The
     * operation must declare both.
     */
    val ixmeTixMatchedSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ixmeTixMatched",
            type = PaginatedIxmeTixMatchedType.type,
        ).selections(ixmeTixMatchedEntriesSelections)
            .arguments(
                listOf(
                    CompiledArgument("ixmeTixMatched", CompiledVariable("input")),
                    CompiledArgument("pagination", CompiledVariable("pagination"))
                )
            ).build()
    )
}
