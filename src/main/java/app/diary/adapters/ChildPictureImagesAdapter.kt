/*
 * Converts the ChildPictureBraveVan fragment between JSON and OnChildPictureBraveVan, which holds
 * only the "images" list. BraveVanDataAdapter calls it after rewinding, once __typename matches,
 * and each element is decoded by ChildPictureImageAdapter.
 */
package app.diary.adapters

import api.Adapter
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql.GetHighResolutionCardImagesQuery

/**
 * Adapter for GetHighResolutionCardImagesQuery.OnChildPictureBraveVan type
 * Serializes and deserializes the images field
 */
object ChildPictureImagesAdapter : Adapter<GetHighResolutionCardImagesQuery.OnChildPictureBraveVan> {
    val RESPONSE_NAMES = listOf("images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHighResolutionCardImagesQuery.OnChildPictureBraveVan {
        var images: List<GetHighResolutionCardImagesQuery.Image?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Nulls are kept at both levels. "images": null gives a null list, and [null,
                // {"file":"b"}] gives two entries, the first one null. false means no buffering,
                // since ChildPictureImageAdapter never rewinds.
                0 -> images = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ChildPictureImageAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

            
return GetHighResolutionCardImagesQuery.OnChildPictureBraveVan(
            images = images
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHighResolutionCardImagesQuery.OnChildPictureBraveVan) {
        writer.name("images")
        // The key is written even when images is null, using the same wrappers as decoding.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ChildPictureImageAdapter, false)))).toJson(writer, customScalarAdapters, value.images)
    }
}
