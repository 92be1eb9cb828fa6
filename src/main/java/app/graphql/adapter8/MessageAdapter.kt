/*
 * Converts the "createMessage" payload of the create-message mutation. Its optional "message"
 * object is parsed by MessageTypenameAdapter together with its fragment.
 */
package app.graphql.adapter8

import app.graphql.operation.CreateMessageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object MessageAdapter : Adapter<CreateMessageMutation.CreateMessage> {
    val RESPONSE_NAMES = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMessageMutation.CreateMessage {
        var _message: CreateMessageMutation.Message? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object. MessageTypenameAdapter needs this because
                // it calls reader.rewind() to read the same fields a second time.
                0 -> _message = MessageTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing key or a JSON null leaves message null.
        return CreateMessageMutation.CreateMessage(message = _message)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMessageMutation.CreateMessage) {
        writer.name("message")
        // The same buffered wrapper is used on output, so the typename and the fragment fields are
        // written inside one "message" object.
        MessageTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.message)
    }
}
