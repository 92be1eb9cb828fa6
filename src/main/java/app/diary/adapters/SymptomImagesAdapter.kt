/*
 * Converts the SymptomBraveVan fragment between JSON and OnSymptomBraveVan, which holds only the
 * "images" list. BraveVanDataAdapter calls it after a rewind when __typename matches, and
 * SymptomImageAdapter decodes each element.
 */
package app.diary.adapters

import api.Adapter
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql.GetHighResolutionCardImagesQuery

/**
 * Adapter for GetHighResolutionCardImagesQuery.OnSymptomBraveVan type
 * Serializes and deserializes the images field
 */
object SymptomImagesAdapter : Adapter<GetHighResolutionCardImagesQuery.OnSymptomBraveVan> {
    val RESPONSE_NAMES = listOf("images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHighResolutionCardImagesQuery.OnSymptomBraveVan {
        var images: List<GetHighResolutionCardImagesQuery.Image2?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Nulls are kept at both levels. "images": null gives a null list, and
                // [{"file":"s"}, null] gives two entries, the second one null. false means no
                // buffering, since SymptomImageAdapter does not rewind.
                0 -> images = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(SymptomImageAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

            
return GetHighResolutionCardImagesQuery.OnSymptomBraveVan(
            images = images
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHighResolutionCardImagesQuery.OnSymptomBraveVan) {
        writer.name("images")
        // The key is written even when images is null.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(SymptomImageAdapter, false)))).toJson(writer, customScalarAdapters, value.images)
    }
}
