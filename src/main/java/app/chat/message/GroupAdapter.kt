/*
 * Reads and writes the group of a TopicFull, which holds two strings, name and slug. fromJson
 * accepts them in whatever order the response gives them. toJson always writes name first, then
 * slug.
 */
package app.chat.message

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** TopicFull.group: name and slug. */
object GroupAdapter : Adapter2<TopicFull.Group> {
  val RESPONSE_NAMES = listOf("name", "slug")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopicFull.Group {
    var name: String? = null
    var slug: String? = null
    while (true) {
      // selectName returns the index into RESPONSE_NAMES, and any other result ends the loop with
      // whatever has been read so far.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> slug = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either is absent, !! throws a NullPointerException.
    return TopicFull.Group(name = name!!, slug = slug!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopicFull.Group) {
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("slug")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.slug)
  }
}
