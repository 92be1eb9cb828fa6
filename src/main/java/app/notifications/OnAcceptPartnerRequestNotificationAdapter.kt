/*
 * Maps OnAcceptPartnerRequestNotification to and from its one "id" field. fromJson loops over
 * field names until selectName returns something other than 0, then builds the value, and toJson
 * writes the same key back. Neither method opens or closes the JSON object itself.
 */
package app.notifications

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.notifications.UserNotification.OnAcceptPartnerRequestNotification

object OnAcceptPartnerRequestNotificationAdapter : Adapter<OnAcceptPartnerRequestNotification> {
  private val responseNames = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnAcceptPartnerRequestNotification {
    var id: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing "id" makes id!! throw, so the input must carry that key.
    return OnAcceptPartnerRequestNotification(id!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.notifications.UserNotification.OnAcceptPartnerRequestNotification
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
