/*
 * Describes the StartImageUpload mutation, which asks the server for an upload URL. The
 * constructor's imageId and contentType go out as the two document variables, and the document
 * text fixes the upload entity to IMAGE_MESSAGE_FILE. CreateImageUploadAdapter parses the reply
 * into StartImageUploadData. The path down to the URL has two nullable steps, createImageUpload
 * and imageUpload, so a caller must check both before reading uploadUrl. The result classes and
 * the mutation itself all compare by value.
 */
package app.graphql.operation

import T.P_2
import T.s_2
import app.api.operations.ImageUploadCreation
import app.graphql.adapter8.CreateImageUploadAdapter
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class StartImageUploadMutation(
    val imageId: String,
    val contentType: String,
) : P_2<StartImageUploadMutation.StartImageUploadData> {
    /**
     * A null createImageUpload is accepted and hashes to 0.
     */
    class StartImageUploadData(val createImageUpload: StartImageUploadCreateImageUpload?) : P_2
    .a_2 {
        override fun toString(): String = "Data(createImageUpload=$createImageUpload)"

        override fun hashCode(): Int = createImageUpload?.hashCode() ?: 0

        override fun equals(other: Any?): Boolean = this === other || (other is StartImageUploadData &&
                this.createImageUpload == other.createImageUpload)
    }

    class StartImageUploadCreateImageUpload(val imageUpload: StartImageUploadImageUpload?) {
        override fun toString(): String = "CreateImageUpload(imageUpload=$imageUpload)"

        /**
         * Hashes uploadUrl directly, the same value StartImageUploadImageUpload.hashCode returns,
         * so equal objects hash alike; with no imageUpload the hash is 0.
         */
        override fun hashCode(): Int = imageUpload?.uploadUrl?.hashCode() ?: 0

        override fun equals(other: Any?): Boolean =
                this === other || (other is StartImageUploadCreateImageUpload &&
                        this.imageUpload == other.imageUpload)
    }

    class StartImageUploadImageUpload(val uploadUrl: String) {
        override fun toString(): String =
            "ImageUpload(uploadUrl=$uploadUrl)"

        override fun hashCode(): Int =
            uploadUrl.hashCode()

        override fun equals(other: Any?): Boolean =
            this === other || (other is StartImageUploadImageUpload &&
                    this.uploadUrl == other.uploadUrl)
    }

    // Root "data" field with the response selections
    override fun a(): s_2 =
        s_2(
            "data",
            RootMutationType.type,
            null,
            emptyList(),
            emptyList(),
            ImageUploadCreation.createImageUploadField
        )

    // Adapter for the response data
    override fun adapter(): ObjectAdapter<StartImageUploadData> = CreateImageUploadAdapter.obj()

    // The GraphQL document
    override fun c(): String =
            "mutation StartImageUpload(\$imageId: ID!, \$contentType: String!) { createImageUpload(createImageUpload: { contentType: \$contentType id: \$imageId uploadEntity: IMAGE_MESSAGE_FILE } ) { imageUpload { uploadUrl } } }"

    override fun id(): String = "f63aa7d34b711218e99d610767db85ac9f0216cfa8d489ec3f3c628bffc74009"

    override fun name(): String = "StartImageUpload"

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // imageId is sent as $imageId, which the document passes to the input's id field, and
        // contentType goes out as $contentType; both keys must match the declared variable names.
        writer.name("imageId")
        StringAdapter.toJson(writer, customScalarAdapters, imageId)
        writer.name("contentType")
        StringAdapter.toJson(writer, customScalarAdapters, contentType)
    }

    override fun equals(other: Any?): Boolean =
        this === other ||(other is StartImageUploadMutation && this.imageId ==
                other.imageId && this.contentType == other.contentType)

    /**
     * Combines both fields with a multiplier of 31 in wrapping Int arithmetic; if imageId hashed
     * to 2 and contentType to 5, the result would be 2 * 31 + 5 = 67.
     */
    override fun hashCode(): Int = imageId.hashCode() * 31 + contentType.hashCode()

    override fun toString(): String =
            "StartImageUploadMutation(imageId=$imageId, contentType=$contentType)"
}
