/*
 * Pairs an updateImageUpload entry with a nested status entry. statusFields is declared first so
 * that it is already initialized when updateImageUploadFields references it.
 */
package app.schema.upload

import app.model.input.DeleteImageUploadStatus
import app.model.input.MutatedUpdateImageUploadType
import T.s_2
import T.y_2
import T.z_2
import F2.a0_2
import F2.b0_2

object ImageUploadStatusFields {
    val statusFields: List<y_2> = listOf(
        s_2(
            "status",
            DeleteImageUploadStatus.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Of the three map entries, only status is a fixed string, UPLOADED, the same on every use. id
     * comes from the type's "imageId", and uploadEntity is given through z_2.
     */
    val updateImageUploadFields: List<y_2> = listOf(
        s_2(
            "updateImageUpload",
            MutatedUpdateImageUploadType.type,
            null,
            emptyList(),
            b0_2.c(
                "updateImageUpload",
                mapOf(
                    "id" to a0_2.a(MutatedUpdateImageUploadType.type, "type", "imageId"),
                    "uploadEntity" to z_2("uploadEntity"),
                    "status" to "UPLOADED",
                ),
            ),
            statusFields,
        ),
    )
}
