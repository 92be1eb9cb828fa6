/*
 * Reads and writes ReadMyGroupsTopicCreateQuery.Data, whose single key "groups" holds an optional
 * object that is handed to EntriesAdapter5 through an unbuffered obj wrapped in nullable. fromJson
 * and toJson use the same chain.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.ReadMyGroupsTopicCreateQuery

object GroupsAdapter3 : Adapter<ReadMyGroupsTopicCreateQuery.Data> {
  val RESPONSE_NAMES = listOf(
    "groups"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReadMyGroupsTopicCreateQuery.Data {
    // A response with no "groups" key yields Data with groups null.
    var groups: ReadMyGroupsTopicCreateQuery.Groups? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> groups = Adapters.nullable(Adapters.obj(EntriesAdapter5, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ReadMyGroupsTopicCreateQuery.Data(groups = groups)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadMyGroupsTopicCreateQuery.Data) {
    writer.name("groups")
    Adapters.nullable(Adapters.obj(EntriesAdapter5, false)).toJson(writer, customScalarAdapters, value.groups)
  }
}
