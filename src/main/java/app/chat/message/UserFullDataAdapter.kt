/*
 * Decodes the user of a MessageFull. It reads __typename first and uses it to decide whether the
 * CurrentUser fragment applies. Each part is read by rewinding the same JSON object and handing it
 * to another adapter: OnCurrentUserAdapter only on a match, then UserAvatarAdapter every time.
 * toJson writes __typename, the optional CurrentUser fields and the avatar fields into one object.
 */
package app.chat.message

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.api.ResponseTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserFullDataAdapter : Adapter2<MessageFull.User> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageFull.User {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename fails here with IllegalStateException and this message, not a
    // NullPointerException. The check also lets __typename be used as non-null below.
    check(__typename != null) {
      "__typename was not found"
    }
    // The CurrentUser fragment is only read when the typename matches it
    val possibleTypes = ResponseTypes.typeOf("CurrentUser")
    val adapterContext = customScalarAdapters.adapterContext
    val onCurrentUser = if (ResponseTypes.evaluate(possibleTypes, adapterContext.variables(), __typename,
        adapterContext)
    ) {
      reader.rewind()
      OnCurrentUserAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    // Rewind again, because the optional pass above may have moved the reader forward.
    reader.rewind()
    val userFull = UserAvatarAdapter.fromJson(reader, customScalarAdapters)

    return MessageFull.User(
      __typename = __typename,
      onCurrentUser = onCurrentUser,
      userFull = userFull
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MessageFull.User) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onCurrentUser?.let { OnCurrentUserAdapter.toJson(writer, customScalarAdapters, it) }
    UserAvatarAdapter.toJson(writer, customScalarAdapters, value.userFull)
  }
}
