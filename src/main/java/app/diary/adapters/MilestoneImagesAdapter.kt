/*
 * Converts the MilestoneBraveVan fragment between JSON and OnMilestoneBraveVan, which holds only
 * the "images" list. BraveVanDataAdapter calls it after rewinding, once __typename matches, and
 * MilestoneImageAdapter handles each element.
 */
package app.diary.adapters

import api.Adapter
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql.GetHighResolutionCardImagesQuery

/**
 * Adapter for GetHighResolutionCardImagesQuery.OnMilestoneBraveVan type
 * Serializes and deserializes the images field
 */
object MilestoneImagesAdapter : Adapter<GetHighResolutionCardImagesQuery.OnMilestoneBraveVan> {
    val RESPONSE_NAMES = listOf("images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHighResolutionCardImagesQuery.OnMilestoneBraveVan {
        var images: List<GetHighResolutionCardImagesQuery.Image3?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both levels may be null. "images": null gives a null list, and [null, null]
                // gives a two-element list of nulls. false is passed because MilestoneImageAdapter
                // never rewinds.
                0 -> images = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MilestoneImageAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

            
return GetHighResolutionCardImagesQuery.OnMilestoneBraveVan(
            images = images
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHighResolutionCardImagesQuery.OnMilestoneBraveVan) {
        writer.name("images")
        // The key is written even when images is null, using the same wrappers as decoding.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MilestoneImageAdapter, false)))).toJson(writer, customScalarAdapters, value.images)
    }
}
