package app.diary.adapters

import api.Adapter
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql.GetHighResolutionCardImagesQuery

/**
 * Adapter for GetHighResolutionCardImagesQuery.Data
 * Serializes and deserializes the braveVan field
 */
object BraveVanQueryAdapter : Adapter<GetHighResolutionCardImagesQuery.Data> {
    /**
     * "braveVan" must stay at index 0 to match the when branch.
     */
    val RESPONSE_NAMES = listOf("braveVan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHighResolutionCardImagesQuery.Data {
        // If the key is absent, the resulting Data holds a null braveVan.
        var braveVan: GetHighResolutionCardImagesQuery.BraveVan? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // true matches BraveVanDataAdapter, which rewinds the reader once for each
                // matching fragment.
                0 -> braveVan = Adapters.nullable(Adapters.obj(BraveVanDataAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetHighResolutionCardImagesQuery.Data(braveVan = braveVan)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHighResolutionCardImagesQuery.Data) {
        writer.name("braveVan")
        Adapters.nullable(Adapters.obj(BraveVanDataAdapter, true)).toJson(writer, customScalarAdapters, value.braveVan)
    }
}
