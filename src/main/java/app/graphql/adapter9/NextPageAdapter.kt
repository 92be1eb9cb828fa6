/*
 * Reads and writes the pagination object, whose only field is an optional next page number.
 */
package app.graphql.adapter9

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import topic.query.ForumTopicsQuery

@StabilityInferred(parameters = 0)
object NextPageAdapter : Adapter<ForumTopicsQuery.Pagination> {
  val RESPONSE_NAMES: List<String> = listOf("nextPage")

  /**
   * If "nextPage" is missing or is JSON null, nextPage stays null and a Pagination is still built.
   * Unlike the pagination field in EntriesPageAdapter, absence here never fails.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForumTopicsQuery.Pagination {
    var nextPage: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> nextPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ForumTopicsQuery.Pagination(
        nextPage = nextPage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForumTopicsQuery.Pagination) {
    writer.name("nextPage")
    // For a null value, NullableIntAdapter writes JSON null.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.nextPage)
  }
}
