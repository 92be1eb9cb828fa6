/*
 * Converts the UpdateChild part of UpdateChildMutation between JSON and objects: fromJson scans
 * the current object for a "child" field and hands it to MessageIdAdapter wrapped as a nullable
 * object, and toJson writes the same field back through the same wrapper.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql2.UpdateChildMutation

object ChildAdapter4 : Adapter<UpdateChildMutation.UpdateChild> {
    val responseNames = listOf("child")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                UpdateChildMutation.UpdateChild {
        var _child: UpdateChildMutation.Child? = null
        loop@ while (true) {
            // selectName gives the index of a name in responseNames, so 0 means "child"; any other
            // result ends the loop, and a missing child stays null.
            when (reader.selectName(responseNames)) {
                0 ->
                    _child = MessageIdAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as UpdateChildMutation.Child?
                else -> break@loop
            }
        }
        return UpdateChildMutation.UpdateChild(
            child = _child
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateChildMutation.UpdateChild
    ) {
        val value = value as UpdateChildMutation.UpdateChild
        writer.name("child")
        MessageIdAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.child)
    }
}
