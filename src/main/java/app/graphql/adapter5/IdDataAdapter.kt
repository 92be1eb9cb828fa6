/*
 * Reads and writes the child object returned by the update-star-child mutation, which carries only
 * a required "id" string.
 */
package app.graphql.adapter5

import app.graphql2.UpdateStarChildMutation.UpdateStarChildChild
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdDataAdapter : Adapter2<UpdateStarChildChild> {
  val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateStarChildChild {
    // If no "id" entry is read, the !! below throws NullPointerException rather than returning a
    // child without an id.
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateStarChildChild(
        id = id!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateStarChildChild
  ) {
    // Writes only the id, into an object the caller has already opened.
    writer.name("id")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
