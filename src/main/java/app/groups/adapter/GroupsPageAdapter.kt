/*
 * Maps one page of groups, made of a nullable list of nullable group entries plus a required
 * pagination object.
 */
package app.groups.adapter

import app.graphql.GroupSelectionGroupsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GroupsPageAdapter : Adapter<GroupSelectionGroupsQuery.GroupsConnection> {
  val RESPONSE_KEYS = listOf("entries", "pagination")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GroupSelectionGroupsQuery.GroupsConnection,
  ) {
    writer.name("entries")
    // Read the wrappers from inside out: each element is an object or null, and the list itself
    // may be null, so [{"id":"1","name":"A"}, null] round-trips with a null second element.
    GroupAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.entries)

    writer.name("pagination")
    // No nullable() here, so pagination is always written as an object.
    PaginationAdapter.obj().toJson(writer, customScalarAdapters, value.pagination)
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GroupSelectionGroupsQuery.GroupsConnection {
    var entries: List<GroupSelectionGroupsQuery.GroupEntry?>? = null
    var pagination: GroupSelectionGroupsQuery.Pagination? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> entries = GroupAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> pagination = PaginationAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // entries may stay null, but a missing pagination key makes !! throw, so every page must carry
    // pagination.
    return GroupSelectionGroupsQuery.GroupsConnection(
      entries = entries,
      pagination = pagination!!,
    )
  }
}
