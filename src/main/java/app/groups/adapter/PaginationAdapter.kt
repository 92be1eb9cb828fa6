/*
 * Reads and writes the pagination object, whose one field, nextPage, is an optional integer.
 */
package app.groups.adapter

import app.graphql.GroupSelectionGroupsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaginationAdapter : Adapter<GroupSelectionGroupsQuery.Pagination> {
  val RESPONSE_KEYS = listOf("nextPage")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GroupSelectionGroupsQuery.Pagination,
  ) {
    writer.name("nextPage")
    // A null nextPage is written as {"nextPage":null}, keeping the key rather than omitting it.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.nextPage)
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GroupSelectionGroupsQuery.Pagination {
    // No !! follows, so an absent key and a null value both yield Pagination(nextPage = null)
    // without throwing.
    var nextPage: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> nextPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GroupSelectionGroupsQuery.Pagination(
      nextPage = nextPage,
    )
  }
}
