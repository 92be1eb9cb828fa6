/*
 * Converts the message object of GetMessageQuery to and from GetMessageQuery.Message, a __typename
 * plus a MessageFull fragment value. Reading takes __typename, rewinds to the start of the object
 * and hands it to MessageFullAdapter.readFrom. Writing emits __typename and then the fragment's
 * fields into the same object.
 */
package app.graphql.adapter8

import app.chat.message.MessageFullAdapter
import app.graphql.GraphQlTypes.Adapter2
import app.graphql.GraphQlTypes.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operation.GetMessageQuery

internal object MessageAdapter2 : Adapter2<GetMessageQuery.Message> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetMessageQuery.Message {
    var typename: String? = null
    // The loop collects only __typename, and any other key ends it and is left for the fragment
    // reader.
    while (true) {
      if (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
      } else break
    }
    // Reading the object a second time needs a reader that can return to its start, and
    // MessageFieldAdapter passes true to forObject for this adapter.
    reader.rewind()
    val messageFull = MessageFullAdapter.readFrom(reader, customScalarAdapters)
    // __typename is required, otherwise the !! throws.
    return GetMessageQuery.Message(
      __typename = typename!!,
      messageFull = messageFull
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetMessageQuery.Message
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.__typename)
    MessageFullAdapter.writeTo(writer, customScalarAdapters, value.messageFull)
  }
}
