/*
 * Converts one page of topics, made of a nullable list of nullable entries plus a required
 * pagination object. Entries are delegated to ProfileAdapter and pagination to CursorAdapter.
 */
package app.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object PageAdapter : Adapter<TopicsByGroup> {
  public val RESPONSE_NAMES: List<String> = listOf("entries", "pagination")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TopicsByGroup,
  ) {
    writer.name("entries")
    ProfileAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.entries)
    writer.name("pagination")
    CursorAdapter.obj().toJson(writer, customScalarAdapters, value.pagination)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopicsByGroup {
    var _entries: List<Entry?>? = null
    var _pagination: Pagination? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The wrapper order obj, nullable, list, nullable lets both levels be null: entries of
        // [null, {...}] give a list whose first element is null, while entries of null give a null
        // list.
        0 -> _entries = ProfileAdapter.obj().nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> _pagination = CursorAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Pagination is required, so a page without it throws at the !!. A missing entries field just
    // stays null.
    return TopicsByGroup(
      entries = _entries,
      pagination = _pagination!!
    )
  }
}
