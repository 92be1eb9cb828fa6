/*
 * Converts ReadMembersQuery.Members, the object under the query's members key, to and from JSON
 * through its one key, entries. The value is a nullable array whose elements may each be null;
 * every non-null element is read and written by EntryAdapter. MembersAdapter calls this adapter,
 * and this adapter calls EntryAdapter, so the three make up the members chain.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.ReadMembersQuery

object EntriesAdapter3 : Adapter2<ReadMembersQuery.Members> {
  val RESPONSE_NAMES = listOf("entries")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadMembersQuery.Members {
    var entries: List<ReadMembersQuery.Entry?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Three wrappers from outside in: the array itself may be null, each element may be null,
        // and a non-null element goes to EntryAdapter; for example, [null, {...}] gives a two-item
        // list whose first item is null.
        0 -> entries = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.nonNull(EntryAdapter)))).fromJson(reader, customScalarAdapters) as List<ReadMembersQuery.Entry?>?
        else -> break
      }
    }
    // Without an entries key the list stays null rather than empty.
    return ReadMembersQuery.Members(
      entries = entries as List<ReadMembersQuery.Entry>?
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadMembersQuery.Members) {
    val members = value as ReadMembersQuery.Members
    writer.name("entries")
    // Writing uses the same wrapper stack as reading, so the two directions handle null the same
    // way.
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.nonNull(EntryAdapter)))).toJson(writer, customScalarAdapters, members.entries)
  }
}
