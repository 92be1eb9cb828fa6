/*
 * Parses one topic entry in two passes over the same object. The first pass collects "__typename";
 * then the reader rewinds and ThreadAdapter reads the fragment fields from the start. Writing
 * emits the typename and then lets ThreadAdapter add its fields to the same object.
 */
package app.graphql.adapter9

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapter4.ThreadAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import topic.query.ForumTopicsQuery

@StabilityInferred(parameters = 0)
object TypenameAdapter : Adapter<ForumTopicsQuery.Entry> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForumTopicsQuery.Entry {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only "__typename" is taken here; the other fields are left for ThreadAdapter's pass.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment fields.
    reader.rewind()
    // rewind needs a buffered reader, which is why EntriesPageAdapter wraps this adapter with
    // obj(true).
    val topic = ThreadAdapter.fromJson(reader, customScalarAdapters)

    // An entry without "__typename" throws a NullPointerException at the !! below.
    return ForumTopicsQuery.Entry(
        __typename = typename!!,
        topic = topic
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForumTopicsQuery.Entry) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ThreadAdapter.toJson(writer, customScalarAdapters, value.topic)
  }
}
