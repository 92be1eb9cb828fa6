/*
 * Converts one group entry, with required string id and name, between JSON and GroupEntry;
 * GroupsPageAdapter uses it for each element of the entries list.
 */
package app.groups.adapter

import app.graphql.GroupSelectionGroupsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GroupAdapter : Adapter<GroupSelectionGroupsQuery.GroupEntry> {
  /**
   * Positions matter: index 0 fills id and index 1 fills name in fromJson.
   */
  val RESPONSE_KEYS = listOf("id", "name")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GroupSelectionGroupsQuery.GroupEntry,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GroupSelectionGroupsQuery.GroupEntry {
    var id: String? = null
    var name: String? = null

    while (true) {
      // Keys may come in any order, e.g. {"name":"A","id":"7"} yields 1 and then 0.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required: if either key was absent, !! throws a NullPointerException instead
    // of building a partial entry.
    return GroupSelectionGroupsQuery.GroupEntry(
      id = id!!,
      name = name!!,
    )
  }
}
