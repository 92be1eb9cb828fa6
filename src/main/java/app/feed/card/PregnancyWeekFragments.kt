/*
 * Selects the fields for a pregnancy feed header. pregnantHeaderSelections holds the header's
 * common fields, and adds fruitSelections only when __typename is PregnantFeedHeader.
 * fruitSelections must stay above pregnantHeaderSelections, because the object's properties
 * initialize in order and the header list embeds it.
 */
package app.feed.card

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import app.model.input.IdType
import app.model.input.IntType
import app.model.input.StringType
import app.model.input.TimeUnitType

@StabilityInferred(parameters = 0)
object PregnancyWeekFragments {
    /**
     * Fruit and period fields, all nullable. fruitImage and periodImage are requested with version
     * SQUARE, the same version used for developmentImage in the header.
     */
    val fruitSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "pelrivoId",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "fruitImage",
            type = StringType.type
        ).arguments(listOf(
            CompiledArgument(
                name = "version",
                value = "SQUARE"
            )
        )).build(),
        CompiledField.Builder(
            name = "fruitTitle",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "fruitSubtitle",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "fruitSize",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "fruitWeight",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "periodImage",
            type = StringType.type
        ).arguments(listOf(
            CompiledArgument(
                name = "version",
                value = "SQUARE"
            )
        )).build(),
        CompiledField.Builder(
            name = "periodTitle",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "periodSubtitle",
            type = StringType.type
        ).build()
    )
    /**
     * __typename, id, offset, unit and year are non-null, while the development fields are
     * nullable. For a header whose typename is not PregnantFeedHeader, the fruit and period fields
     * are not selected at all and are absent from the result, not merely null.
     */
    val pregnantHeaderSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "offset",
            type = IntType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "unit",
            type = TimeUnitType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "year",
            type = IntType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "developmentImage",
            type = StringType.type
        ).arguments(listOf(
            CompiledArgument(
                name = "version",
                value = "SQUARE"
            )
        )).build(),
        CompiledField.Builder(
            name = "developmentTitle",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "developmentSubtitle",
            type = StringType.type
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PregnantFeedHeader",
            possibleTypes = listOf("PregnantFeedHeader")
        ).selections(
            fruitSelections
        ).build()
    )
}
