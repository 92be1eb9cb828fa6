/*
 * Reads and writes the data object of the forum topics query. Its one field, "topics", holds an
 * optional Topics value that EntriesPageAdapter parses.
 */
package app.graphql.adapter9

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import topic.query.ForumTopicsQuery

@StabilityInferred(parameters = 0)
object TopicsAdapter : Adapter<ForumTopicsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("topics")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForumTopicsQuery.Data {
    var topics: ForumTopicsQuery.Topics? = null

    // If "topics" is missing, Data is built with topics set to null instead of failing.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() yields null for a JSON null without calling EntriesPageAdapter. Plain obj()
        // is enough because EntriesPageAdapter reads its fields in a single pass.
        0 -> topics = EntriesPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ForumTopicsQuery.Data(
        topics = topics
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForumTopicsQuery.Data) {
    writer.name("topics")
    EntriesPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.topics)
  }
}
