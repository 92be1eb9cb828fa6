/*
 * Parses and writes OnBirthCardMatchNotification, whose only field is the string "id", with the
 * same loop as the other single-id adapters, so the input {"id":"9"} becomes
 * OnBirthCardMatchNotification("9").
 */
package app.notifications

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.notifications.UserNotification.OnBirthCardMatchNotification

object OnBirthCardMatchNotificationAdapter : Adapter<OnBirthCardMatchNotification> {
  private val responseNames = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBirthCardMatchNotification {
    var id: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The non-null assertion turns an absent "id" into a NullPointerException instead of a
    // half-built value; duplicate "id" keys leave the last one read.
    return OnBirthCardMatchNotification(id!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.notifications.UserNotification.OnBirthCardMatchNotification
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
