/*
 * Converts one image object of the child-picture fragment between JSON and
 * GetHighResolutionCardImagesQuery.Image, and handles only the "file" string.
 * ChildPictureImagesAdapter calls it for each list element.
 */
package app.diary.adapters

import api.Adapter
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql.GetHighResolutionCardImagesQuery

/**
 * Adapter for GetHighResolutionCardImagesQuery.Image type
 * Serializes and deserializes the file field
 */
object ChildPictureImageAdapter : Adapter<GetHighResolutionCardImagesQuery.Image> {
    /**
     * The index of "file" here must equal the 0 in the when branch.
     */
    val RESPONSE_NAMES = listOf("file")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHighResolutionCardImagesQuery.Image {
        var file: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An absent key and an explicit null give the same result: file stays null and the
                // Image is still built.
                0 -> file = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

            
return GetHighResolutionCardImagesQuery.Image(
            file = file
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHighResolutionCardImagesQuery.Image) {
        // The "file" key is written even when the value is null.
        writer.name("file")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.file)
    }
}
