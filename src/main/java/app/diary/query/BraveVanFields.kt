/*
 * Builds the selection tree for a query that fetches one braveVan entity through the id variable
 * and, depending on its concrete type, that entity's images. braveVanSelections is the root field.
 * It nests braveVanUnionSelections, which always asks for __typename and adds one inline fragment
 * per concrete type. Each fragment selects its type's images list, and each image item asks only
 * for file at version LARGE. Each list is declared above the list that refers to it, because the
 * object's initialisers run from top to bottom.
 */
package app.diary.query

import app.compiled.types.CompiledArgument
import app.compiled.types.CompiledField
import app.compiled.types.CompiledSelection
import app.compiled.types.InlineFragmentNode
import app.compiled.types.SchemaTypes
import app.compiled.types.VariableRefNode
import app.model.input.BraveVanEntityType
import app.model.input.DiaryImageType
import app.model.input.StringType

/**
 * The five file/images pairs have the same content but are separate lists. Changing the requested
 * version, or adding a field for one entity type, therefore leaves the other four types unchanged.
 */
object BraveVanFields {
    /**
     * This is a leaf selection: file is a nullable String, and its argument version is the fixed
     * value LARGE rather than a variable, so the request needs no extra variable for it.
     */
    val bellyFile: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "file",
                type = StringType.type,
                arguments =
                    listOf(
                        CompiledArgument(name = "version", value = "LARGE"),
                    ),
                directives = emptyList(),
                selections = emptyList(),
            ),
        )
    /**
     * images is a nullable list of DiaryImage items. For each item, only the fields in bellyFile
     * are requested.
     */
    val bellyImages: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "images",
                type = SchemaTypes.list(DiaryImageType.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = bellyFile,
            ),
        )
    /**
     * Same content as bellyFile, but kept as its own list for the child picture fragment.
     */
    val childFile: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "file",
                type = StringType.type,
                arguments =
                    listOf(
                        CompiledArgument(name = "version", value = "LARGE"),
                    ),
                directives = emptyList(),
                selections = emptyList(),
            ),
        )
    /**
     * Referenced by the ChildPictureBraveVan fragment below.
     */
    val childImages: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "images",
                type = SchemaTypes.list(DiaryImageType.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = childFile,
            ),
        )
    val eventFile: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "file",
                type = StringType.type,
                arguments =
                    listOf(
                        CompiledArgument(name = "version", value = "LARGE"),
                    ),
                directives = emptyList(),
                selections = emptyList(),
            ),
        )
    val eventImages: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "images",
                type = SchemaTypes.list(DiaryImageType.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = eventFile,
            ),
        )
    /**
     * Same content as the other file lists, kept separate for the symptom fragment.
     */
    val symptomFile: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "file",
                type = StringType.type,
                arguments =
                    listOf(
                        CompiledArgument(name = "version", value = "LARGE"),
                    ),
                directives = emptyList(),
                selections = emptyList(),
            ),
        )
    val symptomImages: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "images",
                type = SchemaTypes.list(DiaryImageType.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = symptomFile,
            ),
        )
    /**
     * Same content as the other file lists, kept separate for the milestone fragment.
     */
    val milestoneFile: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "file",
                type = StringType.type,
                arguments =
                    listOf(
                        CompiledArgument(name = "version", value = "LARGE"),
                    ),
                directives = emptyList(),
                selections = emptyList(),
            ),
        )
    val milestoneImages: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "images",
                type = SchemaTypes.list(DiaryImageType.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = milestoneFile,
            ),
        )
    /**
     * Every result object gets the non-null __typename. At most one of the five fragments can
     * match, because each possibleTypes names exactly its own type. For example, an EventBraveVan
     * yields __typename "EventBraveVan" plus its images, while a type outside these five yields
     * only __typename.
     */
    val braveVanUnionSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "__typename",
                type = SchemaTypes.nonNull(StringType.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            InlineFragmentNode(
                typeCondition = "BellyPictureBraveVan",
                possibleTypes = listOf("BellyPictureBraveVan"),
                selections = bellyImages,
            ),
            InlineFragmentNode(
                typeCondition = "ChildPictureBraveVan",
                possibleTypes = listOf("ChildPictureBraveVan"),
                selections = childImages,
            ),
            InlineFragmentNode(
                typeCondition = "EventBraveVan",
                possibleTypes = listOf("EventBraveVan"),
                selections = eventImages,
            ),
            InlineFragmentNode(
                typeCondition = "SymptomBraveVan",
                possibleTypes = listOf("SymptomBraveVan"),
                selections = symptomImages,
            ),
            InlineFragmentNode(
                typeCondition = "MilestoneBraveVan",
                possibleTypes = listOf("MilestoneBraveVan"),
                selections = milestoneImages,
            ),
        )
    /**
     * The root field braveVan has the nullable BraveVanEntity type. Its argument id is bound to
     * the variable id, so every request built from this list must supply that variable.
     */
    val braveVanSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "braveVan",
                type = BraveVanEntityType.type,
                arguments =
                    listOf(
                        CompiledArgument(name = "id", value = VariableRefNode(name = "id")),
                    ),
                directives = emptyList(),
                selections = braveVanUnionSelections,
            ),
        )
}
