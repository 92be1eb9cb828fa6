/*
 * Converts BabyTopic.User, an object holding only an id, between JSON and its object form.
 */
package app.graphql.adapter4

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** BabyTopic.User of the My24BabyTopic fragment (`user { id }`), as ThreadAdapter reads and writes it. */
object IdAdapter2 : Adapter<BabyTopic.User> {
  val fieldNames: List<String> = listOf("id")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BabyTopic.User) {
    writer.name("id")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BabyTopic.User {
    var id: String? = null
    // Reads only while the next field is id. A repeated id overwrites the earlier one, and the
    // first other name ends the loop.
    while (reader.selectName(fieldNames) == 0) {
      id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Throws NullPointerException when the object had no id.
    return BabyTopic.User(id!!)
  }
}
