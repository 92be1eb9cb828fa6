/*
 * Reads and writes one entry of ReadMyGroupsTopicCreateQuery as a pair of strings, "id" and
 * "name". Both use the non-null StringAdapter, and fromJson requires both keys.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.ReadMyGroupsTopicCreateQuery

object GroupAdapter2 : Adapter<ReadMyGroupsTopicCreateQuery.Entry> {
  val RESPONSE_NAMES = listOf(
    "id",
    "name"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReadMyGroupsTopicCreateQuery.Entry {
    var id: String? = null
    var name: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws a NullPointerException if its key never appeared; for example, an entry
    // carrying only "id" fails on name.
    return ReadMyGroupsTopicCreateQuery.Entry(id = id!!,
        name = name!!)
  }

  /**
   * Writes id before name, matching the order in RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadMyGroupsTopicCreateQuery.Entry) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
