/*
 * Converts one ReadMembersQuery.Entry to and from JSON with two required keys, id and user.
 * fromJson accepts the keys in any order, since each is matched by name, and builds the entry only
 * after the object is exhausted. user is delegated to UserProfileAdapter. toJson always writes id
 * first, then user.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.ReadMembersQuery

object EntryAdapter : Adapter2<ReadMembersQuery.Entry> {
  /**
   * Index 0 is id and index 1 is user; the when branches depend on this order.
   */
  val RESPONSE_NAMES = listOf("id", "user")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadMembersQuery.Entry {
    var id: String? = null
    var user: ReadMembersQuery.User? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The cast to non-null String means a JSON null for id fails here rather than later.
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        1 -> user = Adapters.nonNull(UserProfileAdapter).fromJson(reader, customScalarAdapters) as ReadMembersQuery.User
        else -> break
      }
    }
    // Both fields are required: if either key is missing, the !! below throws NullPointerException
    // and no entry is returned.
    return ReadMembersQuery.Entry(
      id = id!!,
      user = user!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadMembersQuery.Entry) {
    val entry = value as ReadMembersQuery.Entry
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, entry.id)
    writer.name("user")
    Adapters.nonNull(UserProfileAdapter).toJson(writer, customScalarAdapters, entry.user)
  }
}
