package app.groups.adapter

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.graphql.GroupSelectionGroupsQuery

object GroupsAdapter : b_2<GroupSelectionGroupsQuery.GroupSelectionGroupsData> {
  /**
   * Keep this order: in b, result 0 is read as groups.
   */
  val RESPONSE_KEYS = listOf("groups")

  override fun a(
    writer: g,
    customScalarAdapters: A_2,
    value: GroupSelectionGroupsQuery.GroupSelectionGroupsData,
  ) {
    writer.y0("groups")
    d_2.b(d_2.c(GroupsPageAdapter, false)).a(writer, customScalarAdapters, value.groups)
  }

  override fun b(
    reader: f,
    customScalarAdapters: A_2,
  ): GroupSelectionGroupsQuery.GroupSelectionGroupsData {
    var groups: GroupSelectionGroupsQuery.GroupsConnection? = null

    // The loop exits on any result other than 0. If 0 never comes, groups stays null.
    while (true) {
      when (reader.i0(RESPONSE_KEYS)) {
        0 -> groups = d_2.b(d_2.c(GroupsPageAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return GroupSelectionGroupsQuery.GroupSelectionGroupsData(
      groups = groups,
    )
  }
}
