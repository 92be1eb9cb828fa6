/*
 * Defines one GraphQL mutation that sets an image upload's status to UPLOADED for an image id and
 * upload entity, and reads back the status. It follows the layout of CreateImageUploadMutation.
 * serializeVariables sends both constructor values, and adapter() parses through
 * SetUploadCompletedDataAdapter into Data and UpdateImageUpload. equals and hashCode use both
 * values.
 */
package app.imageupload

import T.P_2
import T.s_2
import app.imageupload.adapter.SetUploadCompletedDataAdapter
import app.model.input.DeleteImageUploadStatus
import app.model.input.FileType
import app.model.input.RootMutationType
import app.schema.upload.ImageUploadStatusFields
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class SetUploadCompletedMutation(
    val imageId: String,
    val uploadEntity: FileType,
) : P_2<SetUploadCompletedMutation.Data> {
    /**
     * This s_2 differs from CreateImageUploadMutation's only in its field list,
     * ImageUploadStatusFields.updateImageUploadFields.
     */
    override fun a(): s_2 {
        val __root = RootMutationType.type
        return s_2(
            "data",
            __root,
            null,
            emptyList(),
            emptyList(),
            ImageUploadStatusFields.updateImageUploadFields
        )
    }

    override fun adapter(): ObjectAdapter<Data> {
        return SetUploadCompletedDataAdapter.obj()
    }

    /**
     * UPLOADED is a literal in the document, not a variable, so each instance can only set that
     * one status.
     */
    override fun c(): String =
        "mutation SetUploadCompleted(\$imageId: ID!, \$uploadEntity: UploadImageEntity!) { updateImageUpload(updateImageUpload: { id: \$imageId uploadEntity: \$uploadEntity status: UPLOADED } ) { status } }"

    override fun id(): String = "62472e49b886ec92ff9e09fc161b2043a7a5da9e6d1b34b3a3ebac2d579888e9"

    override fun name(): String = "SetUploadCompleted"

    /**
     * Only imageId and uploadEntity are written, matching the two variables that the document
     * declares.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("imageId")
        StringAdapter.toJson(writer, customScalarAdapters, imageId)
        writer.name("uploadEntity")
        writer.value(uploadEntity.rawValue)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetUploadCompletedMutation) return false
        if (imageId != other.imageId) return false
        if (uploadEntity != other.uploadEntity) return false
        return true
    }

    /**
     * Gives 31 * hash(imageId) + hash(uploadEntity), so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var __result = imageId.hashCode()
        __result = 31 * __result + uploadEntity.hashCode()
        return __result
    }

    override fun toString(): String =
        "SetUploadCompletedMutation(imageId=$imageId, uploadEntity=$uploadEntity)"

    data class Data(
        val updateImageUpload: UpdateImageUpload?,
    ) : P_2.a_2

    /**
     * The status field is nullable, so a missing status in the reply becomes null here.
     */
    data class UpdateImageUpload(
        val status: DeleteImageUploadStatus?,
    )
}
