/*
 * Converts the user field of a reply whose type matches Message into MessageFull.OnMessage and
 * back. ReplyToAdapter calls fromJson right after rewinding, so it sees the whole reply object and
 * picks out only "user".
 */
package app.chat.message

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OnMessageAdapter : Adapter<MessageFull.OnMessage> {

  val RESPONSE_NAMES = listOf("user")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageFull.OnMessage {
    var user: MessageFull.User1? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES))
      {
        // There is no !! check on user, so a reply whose user is null or absent still yields an
        // OnMessage with a null user.
        0 -> user = Adapters.nullable(Adapters.obj(UserPartialDataAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return MessageFull.OnMessage(
        user = user
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageFull.OnMessage) {
    writer.name("user")
    Adapters.nullable(Adapters.obj(UserPartialDataAdapter, true)).toJson(writer, customScalarAdapters, value.user)
  }
}
