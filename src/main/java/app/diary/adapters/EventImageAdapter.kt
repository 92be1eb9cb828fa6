/*
 * Converts one image object of the event fragment between JSON and
 * GetHighResolutionCardImagesQuery.Image1, and handles only its "file" string. EventImagesAdapter
 * calls it for each list element.
 */
package app.diary.adapters

import api.Adapter
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql.GetHighResolutionCardImagesQuery

/**
 * Adapter for GetHighResolutionCardImagesQuery.Image1 type
 * Serializes and deserializes the file field
 */
object EventImageAdapter : Adapter<GetHighResolutionCardImagesQuery.Image1> {
    /**
     * "file" must stay at index 0, the value the when branch matches.
     */
    val RESPONSE_NAMES = listOf("file")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHighResolutionCardImagesQuery.Image1 {
        var file: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both a JSON null and a missing key leave file null. Any non-zero result ends the
                // loop.
                0 -> file = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

            
return GetHighResolutionCardImagesQuery.Image1(
            file = file
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHighResolutionCardImagesQuery.Image1) {
        // The key is written whether or not file is null.
        writer.name("file")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.file)
    }
}
