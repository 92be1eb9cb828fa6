/*
 * Maps a JSON object holding only "id" to MessageFull.OnCurrentUser and back. fromJson keeps
 * reading names until selectName gives anything but 0. toJson writes just the id and leaves the
 * object's braces to its caller.
 */
package app.chat.message

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OnCurrentUserAdapter : Adapter<MessageFull.OnCurrentUser> {

  val RESPONSE_NAMES = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageFull.OnCurrentUser {
    var id: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES))
      {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing id makes the !! throw NullPointerException, so decoding fails instead of producing
    // an OnCurrentUser without an id.
    return MessageFull.OnCurrentUser(
        id = id!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageFull.OnCurrentUser) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
