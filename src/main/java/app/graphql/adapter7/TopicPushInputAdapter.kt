/*
 * Writes an UpdateFollowerInput as request fields in alphabetical key order. lastReadMessageId
 * appears only when set; pushEnabled and topicId are always written. Like the notification
 * settings adapter, it uses VectorPathBuilders.applyAndTag for a value together with the next
 * key's name. read refuses to decode the type.
 */
package app.graphql.adapter7

import api.Adapter2
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.Optional
import api.ToStringHelper
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.compose.runtime.VectorPathBuilders
import app.model.input.UpdateFollowerInput

object TopicPushInputAdapter : Adapter2<UpdateFollowerInput> {

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateFollowerInput) {
        val __lastReadMessageId = value.lastReadMessageId
        // An Absent lastReadMessageId omits the key; Present(null) still writes it, with a null
        // value.
        if (__lastReadMessageId is Optional.Present)  {
            writer.name("lastReadMessageId")
            Adapters.optional(Adapters.NullableStringAdapter).write(writer, customScalarAdapters, __lastReadMessageId)
        }
        writer.name("pushEnabled")
        // The call receives the pushEnabled value and the name topicId, which is why the next line
        // writes topicId's value with no name call of its own.
        VectorPathBuilders.applyAndTag(value.pushEnabled, Adapters.BooleanAdapter, writer, customScalarAdapters, "topicId")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.topicId)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateFollowerInput {
        // Always throws, because this input type only travels in requests.
        throw ToStringHelper.unsupported(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
