/*
 * Builds the fixed selection for the createDiaryImage mutation, which reads back only the new
 * image's id. Both lists are built once in the init block, and idFields comes first because
 * createDiaryImageSelections nests it as its child selection.
 */
package app.graphql.diary

import builders.ArgumentListFactory
import builders.VariableFactory
import graphql.CompiledField
import graphql.CompiledSelection
import graphql.CompiledVariable
import graphql.SchemaTypes
import app.model.input.DiaryImageType
import app.model.input.IdType

object CreateDiaryImageSelections {
    val idFields: List<CompiledSelection>

    val createDiaryImageSelections: List<CompiledSelection>

    init {
        idFields = listOf(
            CompiledField("id", SchemaTypes.nonNull(IdType.type), null, emptyList(), emptyList(), emptyList())
        )

        val diaryImageType = DiaryImageType.type
        // cardId is made from DiaryImageType through VariableFactory, while id, width and height
        // are plain named CompiledVariables that the caller must supply.
        createDiaryImageSelections = listOf(
            CompiledField(
                "createDiaryImage",
                diaryImageType,
                null,
                emptyList(),
                ArgumentListFactory.create(
                    "createDiaryImage",
                    mapOf(
                        "cardId" to VariableFactory.create(diaryImageType, "type", "cardId"),
                        "id" to CompiledVariable("id"),
                        "width" to CompiledVariable("width"),
                        "height" to CompiledVariable("height")
                    )
                ),
                idFields
            )
        )
    }
}
