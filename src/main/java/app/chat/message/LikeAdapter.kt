/*
 * Reads and writes the one-field Like object that MessageFullAdapter uses for its like field.
 * Branch 0 matches the only entry in RESPONSE_NAMES, and any other selectName result ends the
 * loop.
 */
package app.chat.message

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LikeAdapter: Adapter<MessageFull.Like> {

  val RESPONSE_NAMES = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageFull.Like {
    var id: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES))
      {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If "id" never appeared, the !! throws NullPointerException, so a decoded Like always carries
    // an id.
    return MessageFull.Like(
        id = id!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageFull.Like) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
