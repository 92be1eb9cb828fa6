/*
 * Builds a three-level nesting: createImageUpload contains imageUpload, which contains uploadUrl.
 * Each level passes the list declared above it as its last argument, so the declarations must keep
 * this order. Otherwise a referenced list would still be null when the object initializes.
 */
package app.schema.upload

import app.model.input.ImageUploadType
import app.model.input.MutatedCreateImageUploadDef
import app.model.input.StringType
import T.s_2
import T.u_2
import T.y_2
import T.z_2
import F2.a0_2
import F2.b0_2

object ImageUploadMutations {
    val uploadUrlFields: List<y_2> = listOf(
        s_2(
            "uploadUrl",
            u_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    val imageUploadFields: List<y_2> = listOf(
        s_2(
            "imageUpload",
            ImageUploadType.type,
            null,
            emptyList(),
            emptyList(),
            uploadUrlFields,
        ),
    )

    /**
     * The fifth argument maps three keys. contentType is derived from the definition's "type" and
     * "contentType", while the id key is given through z_2 under the different name imageId, and
     * uploadEntity keeps its own name.
     */
    val createImageUploadFields: List<y_2> = listOf(
        s_2(
            "createImageUpload",
            MutatedCreateImageUploadDef.definition,
            null,
            emptyList(),
            b0_2.c(
                "createImageUpload",
                mapOf(
                    "contentType" to a0_2.a(MutatedCreateImageUploadDef.definition, "type", "contentType"),
                    "id" to z_2("imageId"),
                    "uploadEntity" to z_2("uploadEntity"),
                ),
            ),
            imageUploadFields,
        ),
    )
}
