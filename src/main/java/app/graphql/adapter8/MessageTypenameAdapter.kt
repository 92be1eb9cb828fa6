/*
 * Builds a CreateMessageMutation.Message from a single JSON object read twice: first for its
 * "__typename", then again from the start by MessageFullAdapter for the fragment fields. The
 * second read depends on the caller passing a buffered reader, which MessageAdapter supplies
 * through obj(true).
 */
package app.graphql.adapter8

import app.chat.message.MessageFullAdapter
import app.graphql.operation.CreateMessageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object MessageTypenameAdapter : Adapter<CreateMessageMutation.Message> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMessageMutation.Message {
        var _typename: String? = null
        // This pass only picks out "__typename". Every other field is skipped here and left for
        // the fragment pass.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the fragment fields from the same object again
        reader.rewind()
        // MessageFullAdapter reads the rewound object from its first field and takes the fields it
        // needs.
        val fragment = MessageFullAdapter.fromJson(reader, customScalarAdapters)

        // The !! makes a response without "__typename" fail with a NullPointerException.
        return CreateMessageMutation.Message(
            __typename = _typename!!,
            messageFull = fragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMessageMutation.Message) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        val messageFull = value.messageFull
        // The fragment's fields are written after "__typename", in the same call that the object
        // wrapper surrounds.
        MessageFullAdapter.run {
            this.toJson(writer, customScalarAdapters, messageFull)
        }
    }
}
