/*
 * Reads and writes the id and username of a DeletedReply.User through the same selectName loop as
 * the other adapters, with username optional.
 */
package app.graphql.adapter4

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserAdapter5 : Adapter2<DeletedReply.User> {
  val responseNames: List<String> = listOf(
    "id",
    "username"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletedReply.User {
    var id: String? = null
    var username: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> username = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException if no id name was read; a missing username just stays null.
    return DeletedReply.User(
      id = id!!,
      username = username
    )
  }

  /**
   * Writes id, then username, as name-value pairs inside an object that the caller opens and
   * closes.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletedReply.User) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("username")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
  }
}
