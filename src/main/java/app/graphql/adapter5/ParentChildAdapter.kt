/*
 * Reads and writes UpdateStarChildMutation.UpdateStarChildPayload, whose one nullable child object
 * is parsed by IdDataAdapter. fromJson and toJson use the same obj().nullable() chain, so a null
 * child survives a write and read as null.
 */
package app.graphql.adapter5

import app.graphql2.UpdateStarChildMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ParentChildAdapter : Adapter<UpdateStarChildMutation.UpdateStarChildPayload> {
    val RESPONSE_NAMES: List<String> = listOf("child")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateStarChildMutation.UpdateStarChildPayload {
        // Remains null when "child" is missing or JSON null, and the payload constructor accepts
        // that.
        var child: UpdateStarChildMutation.UpdateStarChildChild? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() steps into the nested object before IdDataAdapter reads it; nullable()
                // returns null for a JSON null without calling IdDataAdapter.
                0 -> child = IdDataAdapter.obj().nullable().
                fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return UpdateStarChildMutation.UpdateStarChildPayload(
            child = child,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateStarChildMutation.UpdateStarChildPayload,
    ) {
        writer.name("child")
        // Emits JSON null for a null child, otherwise the object IdDataAdapter writes inside
        // obj()'s braces.
        IdDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.child)
    }
}
