/*
 * Converts the response object of ReadMembersQuery to its Data and back through the key members.
 * The value goes to EntriesAdapter3, which in turn passes each entry to EntryAdapter, so this is
 * the entry point of that chain. members is nullable, so an absent key yields Data with members
 * set to null.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.ReadMembersQuery

object MembersAdapter : Adapter2<ReadMembersQuery.Data> {
  /**
   * The index of members here, 0, is the branch number used below.
   */
  val RESPONSE_NAMES = listOf("members")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadMembersQuery.Data {
    var members: ReadMembersQuery.Members? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // JSON null short-circuits to null; anything else is read by EntriesAdapter3.
        0 -> members = Adapters.nullable(Adapters.nonNull(EntriesAdapter3)).fromJson(reader, customScalarAdapters) as ReadMembersQuery.Members?
        else -> break
      }
    }
    return ReadMembersQuery.Data(
      members = members
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadMembersQuery.Data) {
    val data = value as ReadMembersQuery.Data
    writer.name("members")
    // Writes members with the same wrapper as reading, producing JSON null for a null field.
    Adapters.nullable(Adapters.nonNull(EntriesAdapter3)).toJson(writer, customScalarAdapters, data.members)
  }
}
