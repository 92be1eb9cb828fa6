/*
 * Converts a BraveVan to and from the fields of a JSON object holding one "id" string; the caller,
 * such as an obj(false) wrapper, opens and closes the enclosing object.
 */
package app.notifications

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.notifications.UserNotification.BraveVan

object BraveVanAdapter : Adapter<BraveVan> {
  private val responseNames = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BraveVan {
    var id: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException when no "id" key was read before the loop ended; a repeated "id"
    // keeps the last value.
    return BraveVan(id!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.notifications.UserNotification.BraveVan
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
