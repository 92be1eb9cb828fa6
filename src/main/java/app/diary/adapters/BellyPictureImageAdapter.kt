/*
 * Converts one image object of the high-resolution card images query between JSON and
 * GetHighResolutionCardImagesQuery.Image4, and handles only its "file" string.
 * BellyPictureImagesAdapter calls it for each element of an images list.
 */
package app.diary.adapters

import api.Adapter
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql.GetHighResolutionCardImagesQuery

/**
 * Adapter for GetHighResolutionCardImagesQuery.Image4 type
 * Serializes and deserializes the "file" field
 */
object BellyPictureImageAdapter : Adapter<GetHighResolutionCardImagesQuery.Image4> {
    /**
     * selectName returns a position in this list, so "file" must stay at index 0 to match the
     * branch below.
     */
    val RESPONSE_NAMES = listOf("file")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHighResolutionCardImagesQuery.Image4 {
        var file: String? = null

        // Any result other than 0 ends the loop. A missing "file" key and a JSON null both leave
        // file null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> file = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

            
return GetHighResolutionCardImagesQuery.Image4(
            file = file
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHighResolutionCardImagesQuery.Image4) {
        writer.name("file")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.file)
    }
}
