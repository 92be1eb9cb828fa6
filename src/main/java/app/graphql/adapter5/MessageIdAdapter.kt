/*
 * Maps UpdateChildMutation.Child to and from JSON; the object carries nothing but a required
 * string id.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.UpdateChildMutation

@StabilityInferred(parameters = 0) object MessageIdAdapter : Adapter<UpdateChildMutation.Child> {
    val responseNames: List<String> = listOf("id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateChildMutation.Child {
        var id: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // Any selectName result other than 0 ends the scan, so only id is read.
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without id throws at the !! rather than building a Child.
        return UpdateChildMutation.Child(id = id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateChildMutation.Child) {
        writer.name("id")
        // The value's id is non-null, so it is written with the non-null StringAdapter.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
