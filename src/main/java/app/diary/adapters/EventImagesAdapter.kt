/*
 * Converts the EventBraveVan fragment between JSON and OnEventBraveVan, which holds only the
 * "images" list. BraveVanDataAdapter calls it after a rewind when __typename matches, and
 * EventImageAdapter decodes each element.
 */
package app.diary.adapters

import api.Adapter
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql.GetHighResolutionCardImagesQuery

/**
 * Adapter for GetHighResolutionCardImagesQuery.OnEventBraveVan type
 * Serializes and deserializes the images field
 */
object EventImagesAdapter : Adapter<GetHighResolutionCardImagesQuery.OnEventBraveVan> {
    val RESPONSE_NAMES = listOf("images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHighResolutionCardImagesQuery.OnEventBraveVan {
        var images: List<GetHighResolutionCardImagesQuery.Image1?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Null handling works at two levels. "images": null gives a null list, and
                // [{"file":"x"}, null] gives a two-element list ending in null. false is passed
                // because EventImageAdapter does not rewind.
                0 -> images = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EventImageAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

            
return GetHighResolutionCardImagesQuery.OnEventBraveVan(
            images = images
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHighResolutionCardImagesQuery.OnEventBraveVan) {
        writer.name("images")
        // The key is written even when images is null.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EventImageAdapter, false)))).toJson(writer, customScalarAdapters, value.images)
    }
}
