/*
 * Decodes the message-user part of MessageFull. __typename is read first, then the reader is
 * rewound so UserPartialAdapter reads the same object's fields. Writing puts __typename and the
 * UserPartial fields side by side in one object.
 */
package app.chat.message

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserPartialDataAdapter : Adapter2<MessageFull.MessageUser> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageFull.MessageUser {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind is needed; without it, UserPartialAdapter would see only what remains after the
    // first pass.
    reader.rewind()
    val userPartial = UserPartialAdapter.fromJson(reader, customScalarAdapters)

    // The !! throws NullPointerException if __typename was absent.
    return MessageFull.MessageUser(
      __typename = __typename!!,
      userPartial = userPartial
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MessageFull.MessageUser) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    UserPartialAdapter.toJson(writer, customScalarAdapters, value.userPartial)
  }
}
