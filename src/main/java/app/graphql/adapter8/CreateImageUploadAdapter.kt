/*
 * Converts the data root of the image-upload start mutation between JSON and StartImageUploadData.
 * The nested "createImageUpload" object goes to ImageUploadAdapter, which in turn uses
 * UploadUrlAdapter for the innermost object.
 */
package app.graphql.adapter8

import app.graphql.operation.StartImageUploadMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object CreateImageUploadAdapter : Adapter<StartImageUploadMutation.StartImageUploadData> {
    /**
     * The index of each entry in this list is the number fromJson matches in its when branches, so
     * the order here must stay in step with those branches.
     */
    val RESPONSE_NAMES = listOf("createImageUpload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartImageUploadMutation.StartImageUploadData {
        var _createImageUpload: StartImageUploadMutation.StartImageUploadCreateImageUpload? = null

        while (true) {
            // selectName returns 0 for "createImageUpload" and -1 once the object has no more
            // known fields, which ends the loop. The reader skips keys that are not in the list.
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns an explicit JSON null into null. obj(false) opens and closes
                // the nested object around ImageUploadAdapter without buffering it.
                0 -> _createImageUpload = ImageUploadAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the key never appears, createImageUpload stays null rather than failing.
        return StartImageUploadMutation.StartImageUploadData(createImageUpload = _createImageUpload)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartImageUploadMutation.StartImageUploadData) {
        writer.name("createImageUpload")
        ImageUploadAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.createImageUpload)

    }
}
