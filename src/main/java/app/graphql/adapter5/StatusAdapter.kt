/*
 * Reads and writes the result object of DeleteChildMutation, whose single optional status field is
 * a StatusType handled by StatusTypeAdapter from app.graphql.adapter7. DeleteChildAdapter reaches
 * it through obj().nullable(), and the status itself is wrapped in nullable(), so both the object
 * and its status may be null.
 */
package app.graphql.adapter5

import app.graphql.adapter7.StatusTypeAdapter
import app.graphql2.DeleteChildMutation
import app.model.input.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * Adapter for [DeleteChildMutation.DeleteChild]
 */
object StatusAdapter : Adapter<DeleteChildMutation.DeleteChild> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "status",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeleteChildMutation.DeleteChild {
        // No !! follows, so a missing status and a JSON null status both produce a DeleteChild
        // whose status is null.
        var status: StatusType? = null
        loop@ while (true) {
            val __index = reader.selectName(RESPONSE_NAMES)
            when (__index) {
                0 -> status = StatusTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return DeleteChildMutation.DeleteChild(
            status = status,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteChildMutation.DeleteChild,
    ) {
        writer.name("status")
        StatusTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
}
