/*
 * Converts the BellyPictureBraveVan fragment of a card between JSON and OnBellyPictureBraveVan,
 * which holds only the "images" list. BraveVanDataAdapter calls it after rewinding, when
 * __typename matches, and each list element goes to BellyPictureImageAdapter.
 */
package app.diary.adapters

import api.Adapter
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql.GetHighResolutionCardImagesQuery

/**
 * Adapter for GetHighResolutionCardImagesQuery.OnBellyPictureBraveVan type
 * Serializes and deserializes the images field
 */
object BellyPictureImagesAdapter : Adapter<GetHighResolutionCardImagesQuery.OnBellyPictureBraveVan> {
    val RESPONSE_NAMES = listOf("images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHighResolutionCardImagesQuery.OnBellyPictureBraveVan {
        var images: List<GetHighResolutionCardImagesQuery.Image4?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nested wrappers keep nulls at both levels. "images": null gives a null list,
                // and [{"file":"a"}, null] gives a two-element list whose second entry is null.
                // false is passed because the element adapter never rewinds.
                0 -> images = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(BellyPictureImageAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

            
return GetHighResolutionCardImagesQuery.OnBellyPictureBraveVan(
            images = images
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHighResolutionCardImagesQuery.OnBellyPictureBraveVan) {
        writer.name("images")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(BellyPictureImageAdapter, false)))).toJson(writer, customScalarAdapters, value.images)
    }
}
