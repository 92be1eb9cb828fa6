/*
 * Converts one image object of the milestone fragment between JSON and
 * GetHighResolutionCardImagesQuery.Image3, and handles only the "file" string.
 * MilestoneImagesAdapter calls it for every list element.
 */
package app.diary.adapters

import api.Adapter
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql.GetHighResolutionCardImagesQuery

/**
 * Adapter for GetHighResolutionCardImagesQuery.Image3 type
 * Serializes and deserializes the file field
 */
object MilestoneImageAdapter : Adapter<GetHighResolutionCardImagesQuery.Image3> {
    /**
     * selectName returns positions in this list, so "file" must remain at index 0.
     */
    val RESPONSE_NAMES = listOf("file")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHighResolutionCardImagesQuery.Image3 {
        var file: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A missing "file" key or a JSON null leaves file null, and the Image3 is still
                // built.
                0 -> file = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

            
return GetHighResolutionCardImagesQuery.Image3(
            file = file
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHighResolutionCardImagesQuery.Image3) {
        // The key is always written, with null when file is null.
        writer.name("file")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.file)
    }
}
