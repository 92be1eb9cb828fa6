/*
 * Converts the top-level data of UpdateChildMutation: fromJson reads "updateChild" through
 * ChildAdapter4 wrapped as a nullable object, and toJson writes it back the same way. The path
 * runs from here to ChildAdapter4 and then to MessageIdAdapter.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql2.UpdateChildMutation

object UpdateChildAdapter : Adapter<UpdateChildMutation.Data> {
    val responseNames = listOf("updateChild")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                UpdateChildMutation.Data {
        var _updateChild: UpdateChildMutation.UpdateChild? = null
        loop@ while (true) {
            // 0 is "updateChild"; any other result ends the loop, and both an absent field and a
            // JSON null give a null updateChild.
            when (reader.selectName(responseNames)) {
                0 ->
                    _updateChild =
                        ChildAdapter4.obj(false).nullable().fromJson(reader, customScalarAdapters) as UpdateChildMutation.UpdateChild?
                else -> break@loop
            }
        }
        return UpdateChildMutation.Data(
            updateChild = _updateChild
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateChildMutation.Data
    ) {
        val value = value as UpdateChildMutation.Data
        // Writes one pair into an object the caller has begun.
        writer.name("updateChild")
        ChildAdapter4.obj(false).nullable().toJson(writer, customScalarAdapters, value.updateChild)

    }
}
