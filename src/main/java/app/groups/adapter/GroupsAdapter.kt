/*
 * Serves as the root adapter for the group selection query's data, reading or writing only the
 * optional groups field and passing its object to GroupsPageAdapter. That adapter uses
 * GroupAdapter for each entry and PaginationAdapter for paging, so data moves down and back up
 * this chain, with each level handling only its own keys.
 */
package app.groups.adapter

import app.graphql.GroupSelectionGroupsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GroupsAdapter : Adapter<GroupSelectionGroupsQuery.GroupSelectionGroupsData> {
  /**
   * Keep this order: in fromJson, result 0 is read as groups.
   */
  val RESPONSE_KEYS = listOf("groups")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GroupSelectionGroupsQuery.GroupSelectionGroupsData,
  ) {
    writer.name("groups")
    GroupsPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.groups)
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GroupSelectionGroupsQuery.GroupSelectionGroupsData {
    // Stays null when the response has no groups key or an explicit JSON null; both cases build
    // data with groups = null.
    var groups: GroupSelectionGroupsQuery.GroupsConnection? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> groups = GroupsPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GroupSelectionGroupsQuery.GroupSelectionGroupsData(
      groups = groups,
    )
  }
}
