/*
 * Defines one GraphQL mutation that creates an image upload for an image id, upload entity and
 * content type, and reads back the upload URL. serializeVariables writes the constructor values as
 * variables, under the names that the document string from c() declares. adapter() supplies
 * CreateImageUploadDataAdapter to parse the reply into the nested Data, CreateImageUpload and
 * ImageUpload classes. equals and hashCode use all three values.
 */
package app.imageupload

import T.P_2
import T.s_2
import app.imageupload.adapter.CreateImageUploadDataAdapter
import app.model.input.FileType
import app.model.input.RootMutationType
import app.schema.upload.ImageUploadMutations
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class CreateImageUploadMutation(
    val imageId: String,
    val uploadEntity: FileType,
    val contentType: String,
) : P_2<CreateImageUploadMutation.Data> {
    /**
     * The s_2 is built from the literal "data", the root mutation type, null, two empty lists and
     * ImageUploadMutations.createImageUploadFields.
     */
    override fun a(): s_2 {
        val __root = RootMutationType.type
        return s_2(
            "data",
            __root,
            null,
            emptyList(),
            emptyList(),
            ImageUploadMutations.createImageUploadFields
        )
    }

    override fun adapter(): ObjectAdapter<Data> {
        return CreateImageUploadDataAdapter.obj()
    }

    /**
     * The three variables go into one input-object argument; the backslashes stop Kotlin from
     * reading the dollar names as string templates.
     */
    override fun c(): String =
        "mutation CreateImageUpload(\$imageId: ID!, \$uploadEntity: UploadImageEntity!, \$contentType: String!) { createImageUpload(createImageUpload: { contentType: \$contentType id: \$imageId uploadEntity: \$uploadEntity } ) { imageUpload { uploadUrl } } }"

    override fun id(): String = "ed08abbcc525cae938e92a5d715c3ee6b403c439d7612c37e0de4e00a9d6dfc0"

    override fun name(): String = "CreateImageUpload"

    /**
     * Writes only name/value pairs, with no enclosing object begun or ended here; uploadEntity
     * goes out as its rawValue string, not through an adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("imageId")
        StringAdapter.toJson(writer, customScalarAdapters, imageId)
        writer.name("uploadEntity")
        writer.value(uploadEntity.rawValue)
        writer.name("contentType")
        StringAdapter.toJson(writer, customScalarAdapters, contentType)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateImageUploadMutation) return false
        if (imageId != other.imageId) return false
        if (uploadEntity != other.uploadEntity) return false
        if (contentType != other.contentType) return false
        return true
    }

    /**
     * Computes ((hash(imageId) * 31) + hash(uploadEntity)) * 31 + hash(contentType) in wrapping
     * Int arithmetic, over the same fields equals compares.
     */
    override fun hashCode(): Int {
        var __result = imageId.hashCode()
        __result = 31 * __result + uploadEntity.hashCode()
        __result = 31 * __result + contentType.hashCode()
        return __result
    }

    override fun toString(): String =
        "CreateImageUploadMutation(imageId=$imageId, uploadEntity=$uploadEntity, contentType=$contentType)"

    /**
     * createImageUpload and imageUpload may each be null, but any ImageUpload that is present
     * holds a non-null uploadUrl.
     */
    data class Data(
        val createImageUpload: CreateImageUpload?,
    ) : P_2.a_2

    data class CreateImageUpload(
        val imageUpload: ImageUpload?,
    )

    data class ImageUpload(
        val uploadUrl: String,
    )
}
