/*
 * Reads and writes the user attached to a conversation as Conversation.User, with id required and
 * username and avatar optional. fromJson fills locals from the keys it recognises and builds the
 * user after the loop, and toJson writes the three keys into an object the caller has already
 * opened.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserAdapter4 : Adapter<Conversation.User> {
  val FIELD_NAMES = listOf("id", "username", "avatar")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Conversation.User {
    var id: String? = null
    var username: String? = null
    var avatar: String? = null
    l@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@l
      }
    }
    // A response without an id key fails at the !! with NullPointerException, while an absent
    // username or avatar simply stays null.
    return Conversation.User(
        id = id!!,
        username = username,
        avatar = avatar
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Conversation.User) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("username")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    writer.name("avatar")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
  }
}
