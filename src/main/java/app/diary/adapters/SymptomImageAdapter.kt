/*
 * Converts one image object of the symptom fragment between JSON and
 * GetHighResolutionCardImagesQuery.Image2, and handles only its "file" string.
 * SymptomImagesAdapter calls it for each element of the list.
 */
package app.diary.adapters

import api.Adapter
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql.GetHighResolutionCardImagesQuery

/**
 * Adapter for GetHighResolutionCardImagesQuery.Image2 type
 * Serializes and deserializes the file field
 */
object SymptomImageAdapter : Adapter<GetHighResolutionCardImagesQuery.Image2> {
    /**
     * The index of "file" must stay 0 to match the when branch.
     */
    val RESPONSE_NAMES = listOf("file")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHighResolutionCardImagesQuery.Image2 {
        var file: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Reading stops on any non-zero result. An absent key and a JSON null both give a
                // null file.
                0 -> file = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

            
return GetHighResolutionCardImagesQuery.Image2(
            file = file
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHighResolutionCardImagesQuery.Image2) {
        writer.name("file")
        // The "file" key is written even when the value is null.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.file)
    }
}
