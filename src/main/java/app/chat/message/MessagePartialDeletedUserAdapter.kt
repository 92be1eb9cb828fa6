/*
 * Decodes a user object by passing over it twice. The first pass picks out __typename. Then, from
 * the start again, UserPartialAdapter reads its own fields from the same object. toJson writes
 * __typename and then lets UserPartialAdapter add its fields into that one object.
 */
package app.chat.message

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessagePartialDeletedUserAdapter : Adapter2<MessagePartialDeleted.User> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessagePartialDeleted.User {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind, UserPartialAdapter would start after the fields already consumed and
    // would miss them.
    reader.rewind()
    val userPartial = UserPartialAdapter.fromJson(reader, customScalarAdapters)

    // The !! throws NullPointerException if __typename was absent.
    return MessagePartialDeleted.User(
      __typename = __typename!!,
      userPartial = userPartial
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MessagePartialDeleted.User
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    UserPartialAdapter.toJson(writer, customScalarAdapters, value.userPartial)
  }
}
