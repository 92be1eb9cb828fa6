/*
 * Reads and writes a user's id and username. UserAvatarAdapter calls fromJson after rewinding, so
 * the loop sees the whole user object and takes only these two names. toJson adds its two fields
 * to whatever object the caller has open.
 */
package app.chat.message

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserPartialAdapter : Adapter<UserPartial> {

  val RESPONSE_NAMES = listOf("id", "username")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPartial {
    var id: String? = null
    var username: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES))
      {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> username = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // id is required, so a missing one makes the !! throw NullPointerException; username stays
    // null when absent.
    return UserPartial(
        id = id!!,
        username = username
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPartial) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("username")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
  }
}
