/*
 * Reads and writes the fields of a BraveVan1 as JSON, a single "id" string, without opening or
 * closing the surrounding object; OnBraveVanLikeNotificationAdapter wraps it with obj(false) for
 * its "braveVan" field.
 */
package app.notifications

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.notifications.UserNotification.BraveVan1

object BraveVan1Adapter : Adapter<BraveVan1> {
  private val responseNames = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BraveVan1 {
    var id: String? = null
    while (true) {
      // Each 0 from selectName stores one "id", and any other result ends the loop, so {"id":"7"}
      // yields BraveVan1("7").
      when (reader.selectName(responseNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BraveVan1(id!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.notifications.UserNotification.BraveVan1
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
