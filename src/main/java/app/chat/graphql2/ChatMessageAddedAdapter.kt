/*
 * Maps the subscription data object. Its only field, chatMessageAdded, is either null or a message
 * object parsed by ChatMessageAdapter.
 */
package app.chat.graphql2

import app.graphql.operations2.ChatMessagesSubscription.ChatMessageAdded
import app.graphql.operations2.ChatMessagesSubscription.SubscriptionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChatMessageAddedAdapter : Adapter<SubscriptionData> {
  val RESPONSE_NAMES = listOf("chatMessageAdded")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscriptionData {
    var chatMessageAdded: ChatMessageAdded? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each message so ChatMessageAdapter can rewind to read content, and
        // nullable() passes a JSON null through as null.
        0 -> chatMessageAdded =
            ChatMessageAdapter.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // An absent chatMessageAdded key leaves the field null instead of failing.
    return SubscriptionData(
      chatMessageAdded = chatMessageAdded
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubscriptionData
  ) {
    writer.name("chatMessageAdded")
    // Writing uses the same buffered, nullable chain, so a null message becomes JSON null.
    ChatMessageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.chatMessageAdded)
  }
}
