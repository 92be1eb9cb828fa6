/*
 * Describes the updateImageUpload mutation, which sends an image id together with fixed
 * uploadEntity and status values. It reads back only a status field, typed as
 * DeleteImageUploadStatus.
 */
package app.api.operations

import app.model.input.DeleteImageUploadStatus
import app.model.input.MutatedUpdateImageUploadType
import arguments.InputArguments
import arguments.Variables
import T.s_2
import T.y_2

/** Compiled selections of the updateImageUpload mutation. */
object ImageUploadUpdate {

    val statusFields: List<y_2> = listOf(
        s_2("status", DeleteImageUploadStatus.type, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * status is always the literal UPLOADED, so this selection can only mark an upload as done.
     * The id variable is named imageId, the same name createImageUpload uses.
     */
    val updateImageUploadField: List<y_2> = listOf(
        s_2(
            "updateImageUpload",
            MutatedUpdateImageUploadType.type,
            null,
            emptyList(),
            InputArguments.of(
                "updateImageUpload",
                mapOf(
                    "id" to Variables.variable(MutatedUpdateImageUploadType.type, "type", "imageId"),
                    "uploadEntity" to "IMAGE_MESSAGE_FILE",
                    "status" to "UPLOADED"
                )
            ),
            statusFields
        )
    )

}
