/*
 * Reads and writes one ListMessage of ListMessagesQuery, whose fields come from a fragment.
 * fromJson reads __typename, rewinds, and has MessageAdapter read the message from the same
 * object. toJson writes __typename and then lets MessageAdapter add its fields to that same
 * object.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql.adapter4.MessageAdapter
import app.graphql2.ListMessagesQuery

object TypenameFragmentAdapter : Adapter<ListMessagesQuery.ListMessage> {
    val responseNames = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ListMessagesQuery.ListMessage {
        var _typename: String? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 ->
                    _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // Relies on the rewind above; without it MessageAdapter would start after the fields
        // already consumed.
        val _message = MessageAdapter.fromJson(reader,customScalarAdapters)
        // __typename is required; !! throws NullPointerException when the object lacked it.
        return ListMessagesQuery.ListMessage(
            __typename = (_typename)!!,
            message = _message
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListMessagesQuery.ListMessage
    ) {
        val value = value as ListMessagesQuery.ListMessage
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MessageAdapter.toJson(writer,customScalarAdapters,value.message)
    }
}
