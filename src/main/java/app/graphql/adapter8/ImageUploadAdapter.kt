/*
 * Handles the middle level of the image-upload mutation response: the "createImageUpload" object,
 * which holds an optional "imageUpload" object. UploadUrlAdapter converts that inner object to and
 * from its required upload URL string.
 */
package app.graphql.adapter8

import app.graphql.operation.StartImageUploadMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object ImageUploadAdapter : Adapter<StartImageUploadMutation.StartImageUploadCreateImageUpload> {
    /**
     * The JSON key is "imageUpload", while the local variable below is named
     * _startImageUploadImageUpload. Only the key in this list is used for matching.
     */
    val RESPONSE_NAMES = listOf("imageUpload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartImageUploadMutation.StartImageUploadCreateImageUpload {
        var _startImageUploadImageUpload: StartImageUploadMutation.StartImageUploadImageUpload? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // With nullable() outside obj(false), an explicit null yields null. An object that
                // is present must still contain "uploadUrl", or UploadUrlAdapter throws.
                0 -> _startImageUploadImageUpload = UploadUrlAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The nested imageUpload object may be null here.
        return StartImageUploadMutation.StartImageUploadCreateImageUpload(
            imageUpload = _startImageUploadImageUpload
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartImageUploadMutation.StartImageUploadCreateImageUpload) {
        writer.name("imageUpload")
        UploadUrlAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.imageUpload)
    }
}
