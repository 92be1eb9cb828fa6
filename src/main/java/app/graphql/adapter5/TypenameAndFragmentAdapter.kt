/*
 * Converts CreateMessageMutation's Message, which pairs a required __typename with a fragment
 * value decoded by MessageAdapter from adapter4. toJson writes __typename and then lets
 * MessageAdapter write value.message. fromJson first scans for __typename, then rewinds the reader
 * so that MessageAdapter reads the same object again, and combines both results.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.CreateMessageMutation.Message
import app.graphql.adapter4.MessageAdapter

object TypenameAndFragmentAdapter : Adapter<Message> {
    val FIELD_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message) {
        val jsonWriter = writer

        with(value) {
            jsonWriter.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, __typename)
        }
        // The let block does not use RESPONSE_NAMES; no key is written before the delegate call,
        // so the fragment's output is not nested under a field name of its own.
        MessageAdapter.RESPONSE_NAMES.let {
            MessageAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message {
        var typeName: String? = null
        val jsonReader = reader
        val jsonWriter = customScalarAdapters

        while (true) {
            val __name = jsonReader.selectName(FIELD_NAMES)

            when (__name) {
                // Any other result stops the scan with break rather than return, because the
                // fragment still has to be read before Message can be built.
                0 -> typeName = Adapters.StringAdapter.fromJson(jsonReader, jsonWriter)
                else -> break
            }
        }

        // The fragment is read from the start of the same object
        jsonReader.rewind()
        // Calling this before rewind would leave MessageAdapter positioned past the names that the
        // scan already consumed.
        val messageFragment = MessageAdapter.fromJson(jsonReader, jsonWriter)
        // __typename is required: if it never appeared, the typeName!! in this call throws
        // NullPointerException.
        return Message(
                __typename = typeName!!,
                message = messageFragment
        )
    }
}
