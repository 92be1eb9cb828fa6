/*
 * Converts the ixmeTixMatched page between JSON and IxmeTixMatched. The page has a nullable list
 * of entries, each read by TypenameDataAdapter, a pagination status held as an enum, and a
 * required pagination object read by PageInfoAdapter3.
 */
package app.graphql.adapter5

import app.graphql2.IxmeTixMatchedQuery.IxmeTixMatched
import app.graphql2.IxmeTixMatchedQuery
import app.graphql2.IxmeTixMatchedQuery.Entry
import app.graphql2.IxmeTixMatchedQuery.Pagination
import app.model.input.PaginationStatus
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EntriesPageAdapter2 : Adapter2<IxmeTixMatched> {
  /**
   * status is index 1 and pagination index 2, matching the when branches below, so the order must
   * stay in step with them.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "entries",
    "status",
    "pagination"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IxmeTixMatched {
    var _entries: List<Entry?>? = null
    var _status: PaginationStatus? = null
    var _pagination: Pagination? = null
    // The label makes the else branch leave the while loop itself.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both the list itself and each entry in it may be null.
        0 -> _entries = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.wrap(TypenameDataAdapter, true)))).fromJson(reader, customScalarAdapters)
        1 -> {
          // The status is read as a plain string rather than through an adapter; !! turns a null
          // result from nextString into a NullPointerException.
          val rawStatus = reader.nextString()!!
          // Unrecognised raw values map to UNKNOWN__
          _status = PaginationStatus.values().firstOrNull { it.rawValue == rawStatus } ?: PaginationStatus.UNKNOWN__
        }
        2 -> _pagination = Adapters.wrap(PageInfoAdapter3, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // status and pagination are required: if either key was missing, its !! throws and no page is
    // returned.
    return IxmeTixMatched(
      entries = _entries as List<IxmeTixMatchedQuery.Entry>?,
      status = _status!!,
      pagination = _pagination!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: IxmeTixMatched) {
    writer.name("entries")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.wrap(TypenameDataAdapter, true)))).toJson(writer, customScalarAdapters, value.entries)
    writer.name("status")
    // Writes the enum's rawValue, the same form fromJson matched against when reading.
    writer.value(value.status.rawValue)
    writer.name("pagination")
    Adapters.wrap(PageInfoAdapter3, false).toJson(writer, customScalarAdapters, value.pagination)
  }
}
