/*
 * Reads and writes the top-level data of UpdateUnbornMutation, the start of a three-adapter chain:
 * this adapter hands "updateUnborn" to ChildNodeAdapter, which hands "child" to GenderIdAdapter2.
 * Each level is wrapped in obj().nullable(), so a null can appear at the updateUnborn or child
 * level without an error.
 */
package app.graphql.adapter5

import app.graphql2.UpdateUnbornMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdateUnbornAdapter :
    Adapter<UpdateUnbornMutation.UpdateUnbornData> {
    val RESPONSE_NAMES: List<String> = listOf("updateUnborn")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateUnbornMutation.UpdateUnbornData {
        // Left null when "updateUnborn" is missing or JSON null, which UpdateUnbornData accepts.
        var updateUnborn: UpdateUnbornMutation.UpdateUnbornChild? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() enters the nested object for ChildNodeAdapter, and nullable() turns a JSON
                // null into null without calling it.
                0 -> updateUnborn = ChildNodeAdapter.obj().nullable().
                fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return UpdateUnbornMutation.UpdateUnbornData(
            updateUnborn = updateUnborn,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateUnbornMutation.UpdateUnbornData,
    ) {
        writer.name("updateUnborn")
        // The same wrapper chain as fromJson, so a null updateUnborn is written as JSON null and
        // reads back as null.
        ChildNodeAdapter.obj().nullable().
        toJson(writer, customScalarAdapters, value.updateUnborn)
    }
}
