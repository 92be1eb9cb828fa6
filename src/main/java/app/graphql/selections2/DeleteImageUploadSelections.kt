/*
 * Builds the selections for a deleteImageUpload request: one top-level entry whose nested list is
 * statusSelections, so the response is read down to a single status field.
 */
package app.graphql.selections2

import T.s_2
import T.y_2
import app.model.input.DeleteImageUploadStatus
import app.model.input.MutatedDeleteImageUploadType
import inputs.InputArguments
import inputs.VariableFactory

object DeleteImageUploadSelections {

    /**
     * Kept above deleteImageUploadSelections, whose initializer reads it; object properties
     * initialize in declaration order.
     */
    val statusSelections: List<y_2> = listOf(
        s_2(
            "status",
            DeleteImageUploadStatus.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Only id comes through VariableFactory, built against MutatedDeleteImageUploadType;
     * uploadEntity is set to the literal "CHILD_AVATAR", so these selections target only that
     * entity.
     */
    val deleteImageUploadSelections: List<y_2> =
        listOf(
            s_2(
                "deleteImageUpload",
                MutatedDeleteImageUploadType.type,
                null,
                emptyList(),
                InputArguments.inputList(
                    "deleteImageUpload",
                    mapOf(
                        "id" to VariableFactory.variable(MutatedDeleteImageUploadType.type, "type", "id"),
                        "uploadEntity" to "CHILD_AVATAR"
                    )
                ),
                statusSelections
            )
        )

}
