/*
 * Serializes OnBabyNameMatchNotification as a JSON object's "id" field and parses it back. Parsing
 * keeps reading names, stores each "id" via StringAdapter, and stops at the first result other
 * than 0.
 */
package app.notifications

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.notifications.UserNotification.OnBabyNameMatchNotification

object OnBabyNameMatchNotificationAdapter : Adapter<OnBabyNameMatchNotification> {
  private val responseNames = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBabyNameMatchNotification {
    var id: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnBabyNameMatchNotification(id!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.notifications.UserNotification.OnBabyNameMatchNotification
  ) {
    writer.name("id")
    // Only the field is written, so the caller must already have begun the object and must end it
    // afterwards.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
