/*
 * Reads and writes the top-level data of DeleteStarChildMutation, whose nullable deleteStarchild
 * object is handled by StatusWrapperAdapter. Both directions wrap it in obj().nullable(), so JSON
 * null and a null field map onto each other.
 */
package app.graphql.adapter5

import app.graphql2.DeleteStarChildMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeleteStarchildAdapter : Adapter<DeleteStarChildMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteStarchild")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeleteStarChildMutation.Data {
        // Left null when the key is missing or holds JSON null, which the Data constructor
        // accepts.
        var deleteStarchild: DeleteStarChildMutation.DeleteStarchild? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() enters the nested object before StatusWrapperAdapter reads its status
                // field; nullable() skips that call for a JSON null.
                0 -> deleteStarchild = StatusWrapperAdapter.obj().nullable().
                fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeleteStarChildMutation.Data(
            deleteStarchild = deleteStarchild,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteStarChildMutation.Data,
    ) {
        writer.name("deleteStarchild")
        // Writes JSON null for a null deleteStarchild, otherwise the wrapped object.
        StatusWrapperAdapter.obj().nullable().
        toJson(writer, customScalarAdapters, value.deleteStarchild)
    }
}
