/*
 * Converts the pagination object between JSON and Pagination, carrying only a nullable cursor
 * string. Writing emits the cursor field. Reading collects it from the reader's field loop.
 */
package app.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CursorAdapter : Adapter<Pagination> {
  public val RESPONSE_NAMES: List<String> = listOf("cursor")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Pagination,
  ) {
    writer.name("cursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Pagination {
    var _cursor: String? = null
    // A selectName result of 0 stores the cursor and any other result ends the loop, so a response
    // without the field leaves the cursor null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Pagination(
      cursor = _cursor
    )
  }
}
