/*
 * Converts GetMessageCursorQuery.Message. fromJson reads __typename, rewinds, and has
 * app.graphql.adapter4.MessageAdapter parse the same JSON object into the message value. toJson
 * writes __typename and then lets that adapter write into the same object. MessageAdapter in this
 * package uses this adapter for the data-level message field.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.GetMessageCursorQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedBabyNameAdapter : Adapter2<GetMessageCursorQuery.Message> {
    val RESPONSE_NAMES = listOf(
  "__typename"
)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetMessageCursorQuery.Message {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.rewind()
        // The package is spelled out because MessageAdapter in this package names a different
        // object. Without the rewind above, the delegate would start past the fields the loop
        // consumed.
        val message = app.graphql.adapter4.MessageAdapter.fromJson(reader, customScalarAdapters)

        return GetMessageCursorQuery.Message(
          __typename = __typename!!,
          message = message
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMessageCursorQuery.Message
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key is written before this call, so the fragment's output follows __typename in the
        // current object.
        app.graphql.adapter4.MessageAdapter.toJson(writer, customScalarAdapters,
                value.message)
    }
}
