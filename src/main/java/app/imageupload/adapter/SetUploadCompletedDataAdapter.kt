/*
 * Converts the answer of the mutation that marks an image upload done into its data objects and
 * back: the data adapter reads updateImageUpload through UpdateImageUploadAdapter, which reads
 * status through the private StatusAdapter. Every level is nullable, so a missing or null object
 * or status reads as null instead of failing.
 */
package app.imageupload.adapter

import app.imageupload.SetUploadCompletedMutation
import app.model.input.DeleteImageUploadStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Reads and writes SetUploadCompletedMutation's answer: updateImageUpload { status }. */
object SetUploadCompletedDataAdapter : Adapter<SetUploadCompletedMutation.Data> {
    /**
     * Index 0 from selectName means updateImageUpload; any other result ends the read loop.
     */
    val RESPONSE_NAMES = listOf("updateImageUpload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUploadCompletedMutation.Data {
        var updateImageUpload: SetUploadCompletedMutation.UpdateImageUpload? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> updateImageUpload = UpdateImageUploadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SetUploadCompletedMutation.Data(updateImageUpload = updateImageUpload)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUploadCompletedMutation.Data) {
        writer.name("updateImageUpload")
        UpdateImageUploadAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateImageUpload)
    }
}

object UpdateImageUploadAdapter : Adapter<SetUploadCompletedMutation.UpdateImageUpload> {
    val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUploadCompletedMutation.UpdateImageUpload {
        // Starts null, so an answer without status reads as status = null.
        var status: DeleteImageUploadStatus? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() wraps StatusAdapter, so a JSON null status stays null and never
                // reaches safeValueOf.
                0 -> status = StatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SetUploadCompletedMutation.UpdateImageUpload(status = status)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUploadCompletedMutation.UpdateImageUpload) {
        writer.name("status")
        // A null status is written as JSON null, which fromJson reads back as null.
        StatusAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }

    /** The schema enum as its raw name; a name this build doesn't know reads as UNKNOWN__. */
    private object StatusAdapter : Adapter<DeleteImageUploadStatus> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteImageUploadStatus =
            DeleteImageUploadStatus.safeValueOf(StringAdapter.fromJson(reader, customScalarAdapters))

        /**
         * Writes rawValue, the schema's own spelling, so reading the written string back through
         * safeValueOf gives the same constant.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteImageUploadStatus) =
            StringAdapter.toJson(writer, customScalarAdapters, value.rawValue)
    }
}
