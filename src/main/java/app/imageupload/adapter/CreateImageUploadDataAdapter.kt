/*
 * Turns the answer of the image-upload creation mutation into nested data objects and back, with
 * one adapter per level: the data adapter reads createImageUpload through
 * CreateImageUploadAdapter, which reads imageUpload through ImageUploadAdapter, which reads the
 * uploadUrl string. Each reader loops over the names it knows, and a missing object level stays
 * null, while a missing uploadUrl fails the whole read.
 */
package app.imageupload.adapter

import app.imageupload.CreateImageUploadMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Reads and writes CreateImageUploadMutation's answer: createImageUpload { imageUpload { uploadUrl } }. */
object CreateImageUploadDataAdapter : Adapter<CreateImageUploadMutation.Data> {
    /**
     * Each name's position is the index that selectName returns, so 0 stands for
     * createImageUpload; once no listed name is left it returns another value, which breaks the
     * loop.
     */
    val RESPONSE_NAMES = listOf("createImageUpload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateImageUploadMutation.Data {
        var createImageUpload: CreateImageUploadMutation.CreateImageUpload? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() reads the nested object between its braces and nullable() lets a JSON null
                // through, so {"createImageUpload": null} yields a Data holding null.
                0 -> createImageUpload = CreateImageUploadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field that the answer leaves out keeps its null start value here.
        return CreateImageUploadMutation.Data(createImageUpload = createImageUpload)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateImageUploadMutation.Data) {
        writer.name("createImageUpload")
        // Writes the one field with the same wrappers, so a null level comes out as JSON null.
        CreateImageUploadAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.createImageUpload)
    }
}

object CreateImageUploadAdapter : Adapter<CreateImageUploadMutation.CreateImageUpload> {
    val RESPONSE_NAMES = listOf("imageUpload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateImageUploadMutation.CreateImageUpload {
        var imageUpload: CreateImageUploadMutation.ImageUpload? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> imageUpload = ImageUploadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreateImageUploadMutation.CreateImageUpload(imageUpload = imageUpload)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateImageUploadMutation.CreateImageUpload) {
        writer.name("imageUpload")
        ImageUploadAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.imageUpload)
    }
}

object ImageUploadAdapter : Adapter<CreateImageUploadMutation.ImageUpload> {
    val RESPONSE_NAMES = listOf("uploadUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateImageUploadMutation.ImageUpload {
        var uploadUrl: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> uploadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // uploadUrl is the only value of the three levels that must be present: an answer without
        // it throws IllegalStateException with this message instead of giving a partly empty
        // result.
        return CreateImageUploadMutation.ImageUpload(uploadUrl = checkNotNull(uploadUrl) { "uploadUrl was not found" })
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateImageUploadMutation.ImageUpload) {
        writer.name("uploadUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.uploadUrl)
    }
}
