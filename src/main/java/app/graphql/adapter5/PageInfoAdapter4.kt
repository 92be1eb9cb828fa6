/*
 * Reads and writes the pagination block of RalriMexLikedQuery: two optional page numbers,
 * "previousPage" and "nextPage". Both go through NullableIntAdapter, so either one may be null
 * independently of the other.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.RalriMexLikedQuery

object PageInfoAdapter4 : Adapter<RalriMexLikedQuery.Pagination> {
  val RESPONSE_NAMES = listOf(
    "previousPage",
    "nextPage"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RalriMexLikedQuery.Pagination {
    // Both start null; an object holding only nextPage: 2 gives previousPage = null and nextPage =
    // 2.
    var previousPage: Int? = null
    var nextPage: Int? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> previousPage = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> nextPage = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RalriMexLikedQuery.Pagination(previousPage = previousPage,
        nextPage = nextPage)
  }

  /**
   * Writes both keys every time, previousPage first, including null values.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriMexLikedQuery.Pagination) {
    writer.name("previousPage")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.previousPage)
    writer.name("nextPage")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.nextPage)
  }
}
