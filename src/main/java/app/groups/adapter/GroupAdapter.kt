package app.groups.adapter

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.graphql.GroupSelectionGroupsQuery

object GroupAdapter : b_2<GroupSelectionGroupsQuery.GroupEntry> {
  /**
   * Positions must match the when branches in b: 0 reads id and 1 reads name.
   */
  val RESPONSE_KEYS = listOf("id", "name")

  override fun a(
    writer: g,
    customScalarAdapters: A_2,
    value: GroupSelectionGroupsQuery.GroupEntry,
  ) {
    writer.y0("id")
    d_2.a.a(writer, customScalarAdapters, value.id)

    writer.y0("name")
    d_2.a.a(writer, customScalarAdapters, value.name)
  }

  override fun b(
    reader: f,
    customScalarAdapters: A_2,
  ): GroupSelectionGroupsQuery.GroupEntry {
    var id: String? = null
    var name: String? = null

    while (true) {
      when (reader.i0(RESPONSE_KEYS)) {
        0 -> id = d_2.a.b(reader, customScalarAdapters)
        1 -> name = d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required. If either was never read, !! throws NullPointerException and no
    // partial entry is built.
    return GroupSelectionGroupsQuery.GroupEntry(
      id = id!!,
      name = name!!,
    )
  }
}
