/*
 * Converts the object carrying a nullable "child" field to and from
 * UpdateUnbornMutation.UpdateUnbornChild. The nested object goes to GenderIdAdapter2, and
 * UpdateUnbornAdapter calls this adapter one level up, so the three read updateUnborn, then child,
 * then gender and id.
 */
package app.graphql.adapter5

import app.graphql2.UpdateUnbornMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChildNodeAdapter : Adapter<UpdateUnbornMutation.UpdateUnbornChild> {
    val RESPONSE_NAMES: List<String> = listOf("child")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateUnbornMutation.UpdateUnbornChild {
        var updateUnborn: UpdateUnbornMutation.UpdateUnbornChildFields? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested object around GenderIdAdapter2, and nullable()
                // turns a JSON null into a null child without calling it. A non-null child still
                // needs both gender and id.
                0 -> updateUnborn = GenderIdAdapter2.obj().nullable().
                fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return UpdateUnbornMutation.UpdateUnbornChild(
            child = updateUnborn,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateUnbornMutation.UpdateUnbornChild,
    ) {
        writer.name("child")
        // Uses the same wrapper chain as fromJson, so a null child is written as JSON null and
        // reads back as null.
        GenderIdAdapter2.obj().nullable().
        toJson(writer, customScalarAdapters, value.child)
    }
}
