/*
 * Converts the result object of the delete mutation between JSON and
 * DeleteBraveVanMutation.DeleteBraveVan, which carries a single status field.
 * DeleteBraveVanDataAdapter calls it for the "deleteBraveVan" value.
 */
package app.diary.adapters

import api.Adapter
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql.DeleteBraveVanMutation
import app.graphql.adapter7.StatusTypeAdapter
import app.model.input.StatusType

/**
 * Adapter for DeleteBraveVanMutation.DeleteBraveVan type
 * Serializes and deserializes status field
 */
object DeleteBraveVanStatusAdapter : Adapter<DeleteBraveVanMutation.DeleteBraveVan> {
    val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteBraveVanMutation.DeleteBraveVan {
        var status: StatusType? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Adapters.nullable turns a JSON null into a null status and passes only non-null
                // values on to StatusTypeAdapter. A missing key also leaves status null.
                0 -> status = Adapters.nullable(StatusTypeAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeleteBraveVanMutation.DeleteBraveVan(status = status)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteBraveVanMutation.DeleteBraveVan) {
        // The "status" key is always written, as null when status is null.
        writer.name("status")
        Adapters.nullable(StatusTypeAdapter).toJson(writer, customScalarAdapters, value.status)
    }
}
