/*
 * Converts the "topics" object of the forum topics query to and from a Topics value. Each list
 * element goes through TypenameAdapter and the "pagination" object goes through NextPageAdapter.
 */
package app.graphql.adapter9

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import topic.query.ForumTopicsQuery

@StabilityInferred(parameters = 0)
object EntriesPageAdapter : Adapter<ForumTopicsQuery.Topics> {
  /**
   * The index of a name in this list is what selectName returns, so the when branches below depend
   * on this order.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "entries",
    "pagination"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForumTopicsQuery.Topics {
    var entries: List<ForumTopicsQuery.Entry?>? = null
    var pagination: ForumTopicsQuery.Pagination? = null

    while (true) {
      // Keeps reading fields until selectName returns something other than 0 or 1.
      when (reader.selectName(RESPONSE_NAMES)) {
        // The chain reads a nullable list of nullable entries. obj(true) buffers each entry so
        // that TypenameAdapter can rewind over it.
        0 -> entries = TypenameAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> pagination = NextPageAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If "pagination" never appeared, pagination is still null and the !! throws a
    // NullPointerException, so that field is required while "entries" may be absent.
    return ForumTopicsQuery.Topics(
        entries = entries as List<ForumTopicsQuery.Entry>?,
        pagination = pagination!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForumTopicsQuery.Topics) {
    // Writes the fields with the same adapter chains that fromJson uses.
    writer.name("entries")
    TypenameAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.entries)
    writer.name("pagination")
    NextPageAdapter.obj().toJson(writer, customScalarAdapters, value.pagination)
  }
}
