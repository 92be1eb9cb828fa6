package app.diary.adapters

import api.Adapter
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql.DeleteBraveVanMutation

/**
 * Adapter for DeleteBraveVanMutation.Data
 * Serializes and deserializes the deleteBraveVan field
 */
object DeleteBraveVanDataAdapter : Adapter<DeleteBraveVanMutation.Data> {
    /**
     * Position in this list is the index selectName returns, so "deleteBraveVan" must stay at
     * index 0 to match the when branch below.
     */
    val RESPONSE_NAMES = listOf("deleteBraveVan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteBraveVanMutation.Data {
        var deleteBraveVan: DeleteBraveVanMutation.DeleteBraveVan? = null

        // Any result other than 0 ends the loop. If the field never appears, deleteBraveVan stays
        // null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deleteBraveVan = Adapters.nullable(Adapters.obj(DeleteBraveVanStatusAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeleteBraveVanMutation.Data(deleteBraveVan = deleteBraveVan)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteBraveVanMutation.Data) {
        // The key is written even when value.deleteBraveVan is null.
        writer.name("deleteBraveVan")
        Adapters.nullable(Adapters.obj(DeleteBraveVanStatusAdapter, false)).toJson(writer, customScalarAdapters, value.deleteBraveVan)
    }
}
