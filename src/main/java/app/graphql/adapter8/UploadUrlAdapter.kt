/*
 * Converts the innermost object of the image-upload mutation response, whose single required field
 * "uploadUrl" is read as a string.
 */
package app.graphql.adapter8

import app.graphql.operation.StartImageUploadMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UploadUrlAdapter : Adapter<StartImageUploadMutation.StartImageUploadImageUpload> {
    val RESPONSE_NAMES = listOf("uploadUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartImageUploadMutation.StartImageUploadImageUpload {
        // Named _imageUpload, but it holds the "uploadUrl" string value.
        var _imageUpload: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter without nullable() does not accept a JSON null for "uploadUrl".
                0 -> _imageUpload = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without "uploadUrl" fails here with a NullPointerException.
        return StartImageUploadMutation.StartImageUploadImageUpload(uploadUrl = _imageUpload!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartImageUploadMutation.StartImageUploadImageUpload) {
        writer.name("uploadUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.uploadUrl)
    }
}
