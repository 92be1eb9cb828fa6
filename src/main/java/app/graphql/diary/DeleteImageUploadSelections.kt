/*
 * Builds the deleteImageUpload mutation selection, which sends an image id and reads back only the
 * resulting status. statusFields is created first in init because the mutation field nests it.
 */
package app.graphql.diary

import builders.ArgumentListFactory
import builders.VariableFactory
import graphql.CompiledField
import graphql.CompiledSelection
import app.model.input.DeleteImageUploadStatus
import app.model.input.MutatedDeleteImageUploadType

object DeleteImageUploadSelections {
    val statusFields: List<CompiledSelection>

    val deleteImageUploadSelections: List<CompiledSelection>

    init {
        statusFields = listOf(
            CompiledField("status", DeleteImageUploadStatus.type, null, emptyList(), emptyList(), emptyList())
        )

        val deleteImageUploadType = MutatedDeleteImageUploadType.type
        // Only id comes from a variable; uploadEntity is the fixed literal DIARY_IMAGE_FILE, so
        // this selection always targets diary image files.
        deleteImageUploadSelections = listOf(
            CompiledField(
                "deleteImageUpload",
                deleteImageUploadType,
                null,
                emptyList(),
                ArgumentListFactory.create(
                    "deleteImageUpload",
                    mapOf(
                        "id" to VariableFactory.create(deleteImageUploadType, "type", "id"),
                        "uploadEntity" to "DIARY_IMAGE_FILE"
                    )
                ),
                statusFields
            )
        )
    }
}
