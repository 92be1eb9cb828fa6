/*
 * Describes the createImageUpload mutation, in which the request supplies a content type, an image
 * id and a fixed upload entity. The response yields only imageUpload.uploadUrl. The
 * updateImageUpload mutation in ImageUploadUpdate sends the same IMAGE_MESSAGE_FILE entity.
 */
package app.api.operations

import app.model.input.ImageUploadType
import app.model.input.MutatedCreateImageUploadDef
import app.model.input.StringType
import arguments.InputArguments
import arguments.Variables
import T.s_2
import T.u_2
import T.y_2
import T.z_2

/** Compiled selections of the createImageUpload mutation. */
object ImageUploadCreation {

    val uploadUrlFields: List<y_2> = listOf(
        s_2("uploadUrl", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList())
    )

    val imageUploadFields: List<y_2> = listOf(
        s_2(
            "imageUpload",
            ImageUploadType.type,
            null,
            emptyList(),
            emptyList(),
            uploadUrlFields
        )
    )

    /**
     * The three arguments come from different sources: contentType through Variables.variable, id
     * through z_2 with the name imageId, and uploadEntity as the fixed string IMAGE_MESSAGE_FILE.
     */
    val createImageUploadField: List<y_2> = listOf(
        s_2(
            "createImageUpload",
            MutatedCreateImageUploadDef.definition,
            null,
            emptyList(),
            InputArguments.of(
                "createImageUpload",
                mapOf(
                    "contentType" to Variables.variable(MutatedCreateImageUploadDef.definition, "type", "contentType"),
                    "id" to z_2("imageId"),
                    "uploadEntity" to "IMAGE_MESSAGE_FILE"
                )
            ),
            imageUploadFields
        )
    )

}
