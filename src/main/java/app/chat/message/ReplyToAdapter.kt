/*
 * Decodes the replyTo object, whose shape depends on its __typename. A first pass reads only
 * __typename. Then, for each fragment whose type condition matches that name, the reader is
 * rewound and that fragment's adapter reads the whole object again. toJson writes __typename and
 * then every non-null fragment, all into the same object.
 */
package app.chat.message

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

object ReplyToAdapter: Adapter<MessageFull.ReplyTo> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageFull.ReplyTo {
    var __typename: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES))
      {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Without __typename no type condition can be evaluated, so decoding stops here with
    // IllegalStateException.
    __typename ?: throw IllegalStateException("__typename was not found")
    // Each fragment is read from the start of the object only when the typename matches it.
    var onMessage: MessageFull.OnMessage? = null
    // Two blocks test "Message". For __typename "Message", both onMessage and messagePartial are
    // filled and messagePartialDeleted stays null. For "DeletedMessage", only
    // messagePartialDeleted is filled. For any other name, all three stay null.
    if (possibleTypes("Message").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // Each rewind is needed because the previous pass left the reader past the fields this
      // fragment needs.
      reader.rewind()
      onMessage = OnMessageAdapter.fromJson(reader, customScalarAdapters)
    }
    var messagePartial: MessagePartial? = null
    if (possibleTypes("Message").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      messagePartial = MessagePartialAdapter.read(reader, customScalarAdapters)
    }
    var messagePartialDeleted: MessagePartialDeleted? = null
    if (possibleTypes("DeletedMessage").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      messagePartialDeleted = MessagePartialDeletedAdapter.read(reader, customScalarAdapters)
    }

    return MessageFull.ReplyTo(
        __typename = __typename,
        onMessage = onMessage,
        messagePartial = messagePartial,
        messagePartialDeleted = messagePartialDeleted
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageFull.ReplyTo) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onMessage?.let { OnMessageAdapter.toJson(writer, customScalarAdapters, it) }
    value.messagePartial?.let { MessagePartialAdapter.write(writer, customScalarAdapters, it) }
    value.messagePartialDeleted?.let { MessagePartialDeletedAdapter.write(writer, customScalarAdapters, it) }
  }
}
