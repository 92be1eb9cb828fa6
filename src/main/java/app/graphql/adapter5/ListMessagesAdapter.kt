/*
 * Converts the root data of ListMessagesQuery: a nullable list of nullable messages, each decoded
 * by TypenameFragmentAdapter. The adapter chain has four layers: a nullable list, the list, a
 * nullable element and an object wrapper built with true.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.ListMessagesQuery

@StabilityInferred(parameters = 0) object ListMessagesAdapter : Adapter<ListMessagesQuery.Data> {
    val responseNames: List<String> = listOf("listMessages")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListMessagesQuery.Data {
        var listMessages_: List<ListMessagesQuery.ListMessage?>? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // For example, a two-entry array whose second entry is null yields a two-element
                // list with null at index 1, while a null listMessages yields a null list.
                0 -> listMessages_ = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TypenameFragmentAdapter, true)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Data is built positionally with the possibly null list.
        return ListMessagesQuery.Data(listMessages_ )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListMessagesQuery.Data) {
        writer.name("listMessages")
        // This chain matches the one in fromJson layer for layer, so null lists and null entries
        // survive a round trip.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TypenameFragmentAdapter, true)))).toJson(writer, customScalarAdapters, value.listMessages )
    }
}
