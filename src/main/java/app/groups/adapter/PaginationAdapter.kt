package app.groups.adapter

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.graphql.GroupSelectionGroupsQuery

object PaginationAdapter : b_2<GroupSelectionGroupsQuery.Pagination> {
  /**
   * There is a single key, so only result 0 stores a value and any other result ends the loop.
   */
  val RESPONSE_KEYS = listOf("nextPage")

  override fun a(
    writer: g,
    customScalarAdapters: A_2,
    value: GroupSelectionGroupsQuery.Pagination,
  ) {
    writer.y0("nextPage")
    d_2.j.a(writer, customScalarAdapters, value.nextPage)
  }

  override fun b(
    reader: f,
    customScalarAdapters: A_2,
  ): GroupSelectionGroupsQuery.Pagination {
    var nextPage: Int? = null
    while (true) {
      when (reader.i0(RESPONSE_KEYS)) {
        0 -> nextPage = d_2.j.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // nextPage stays null if result 0 never came, so no next page number is given.
    return GroupSelectionGroupsQuery.Pagination(
      nextPage = nextPage,
    )
  }
}
