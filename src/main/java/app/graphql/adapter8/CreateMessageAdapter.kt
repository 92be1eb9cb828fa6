/*
 * Maps the data root of the message-creation mutation. The required "createMessage" object is
 * passed to MessageAdapter, which holds the message and its fragment, read by
 * MessageTypenameAdapter.
 */
package app.graphql.adapter8

import app.graphql.operation.CreateMessageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object CreateMessageAdapter : Adapter<CreateMessageMutation.Data> {
    val RESPONSE_NAMES = listOf("createMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMessageMutation.Data {
        var _createMessage: CreateMessageMutation.CreateMessage? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) consumes the nested object directly without buffering it. Buffering
                // only happens one level down, in MessageAdapter.
                0 -> _createMessage = MessageAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without "createMessage" leaves the variable null, and this line throws a
        // NullPointerException.
        return CreateMessageMutation.Data(createMessage = _createMessage!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMessageMutation.Data) {
        writer.name("createMessage")
        MessageAdapter.obj(false).toJson(writer, customScalarAdapters, value.createMessage)
    }
}
