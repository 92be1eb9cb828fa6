package app.groups.adapter

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.graphql.GroupSelectionGroupsQuery

object GroupsPageAdapter : b_2<GroupSelectionGroupsQuery.GroupsConnection> {
  /**
   * In b, result 0 reads entries and result 1 reads pagination. Reordering this list needs
   * matching branch changes.
   */
  val RESPONSE_KEYS = listOf("entries", "pagination")

  override fun a(
    writer: g,
    customScalarAdapters: A_2,
    value: GroupSelectionGroupsQuery.GroupsConnection,
  ) {
    writer.y0("entries")
    d_2.b(d_2.a(d_2.b(d_2.c(GroupAdapter, false)))).a(writer, customScalarAdapters, value.entries)

    writer.y0("pagination")
    d_2.c(PaginationAdapter, false).a(writer, customScalarAdapters, value.pagination)
  }

  override fun b(
    reader: f,
    customScalarAdapters: A_2,
  ): GroupSelectionGroupsQuery.GroupsConnection {
    // Both the list and its elements may be null.
    var entries: List<GroupSelectionGroupsQuery.GroupEntry?>? = null
    var pagination: GroupSelectionGroupsQuery.Pagination? = null

    while (true) {
      when (reader.i0(RESPONSE_KEYS)) {
        0 -> entries = d_2.b(d_2.a(d_2.b(d_2.c(GroupAdapter, false)))).b(reader, customScalarAdapters)
        1 -> pagination = d_2.c(PaginationAdapter, false).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // entries may stay null, but pagination is required. If it was never read, !! throws
    // NullPointerException and the whole page fails.
    return GroupSelectionGroupsQuery.GroupsConnection(
      entries = entries,
      pagination = pagination!!,
    )
  }
}
