/*
 * Reads and writes the createUnborn payload of the unborn-creation mutation. Its only field,
 * child, is parsed by GenderIdAdapter inside an obj() wrapper.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.CreateUnbornMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object ChildAdapter : Adapter<CreateUnbornMutation.CreateUnborn> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUnbornMutation.CreateUnborn {
        var child: CreateUnbornMutation.Child? = null
        // The loop runs until selectName stops reporting the child name. A missing or JSON-null
        // child gives a CreateUnborn whose child is null, and parsing does not fail.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            child = GenderIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return CreateUnbornMutation.CreateUnborn(
            child = child
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUnbornMutation.CreateUnborn) {
        // Only the field name and value are written here. The enclosing braces come from the obj()
        // wrapper the caller uses, as CreateUnbornAdapter does.
        writer.name("child")
        GenderIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.child)
    }

    val RESPONSE_NAMES = listOf("child")
}
