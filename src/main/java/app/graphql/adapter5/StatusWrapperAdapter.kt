/*
 * Reads and writes DeleteStarChildMutation.DeleteStarchild, whose nullable status is delegated to
 * StatusTypeAdapter from another package. Unlike the enum adapters in this package, fromJson has
 * no !!, so a missing or null status gives an object with a null status.
 */
package app.graphql.adapter5

import app.graphql.adapter7.StatusTypeAdapter
import app.graphql2.DeleteStarChildMutation
import app.model.input.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object StatusWrapperAdapter : Adapter<DeleteStarChildMutation.DeleteStarchild> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeleteStarChildMutation.DeleteStarchild {
        // Null stands for both "absent" and "JSON null"; the constructor accepts either.
        var status: StatusType? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() returns null for a JSON null without calling StatusTypeAdapter; there
                // is no obj(), so StatusTypeAdapter reads the value in place.
                0 -> status = StatusTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeleteStarChildMutation.DeleteStarchild(
            status = status
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteStarChildMutation.DeleteStarchild,
    ) {
        writer.name("status")
        // Writes JSON null for a null status, otherwise whatever StatusTypeAdapter emits for it.
        StatusTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
}
