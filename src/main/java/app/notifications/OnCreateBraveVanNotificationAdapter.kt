package app.notifications

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.notifications.UserNotification.BraveVan
import app.notifications.UserNotification.OnCreateBraveVanNotification

object OnCreateBraveVanNotificationAdapter : Adapter<OnCreateBraveVanNotification> {
  /**
   * The indices below follow this order: 0 is "id" and 1 is "braveVan".
   */
  private val responseNames = listOf("id", "braveVan")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnCreateBraveVanNotification {
    var id: String? = null
    var braveVan: BraveVan? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // Uses BraveVanAdapter, matching the BraveVan type of this notification, not BraveVan1.
        1 -> braveVan = BraveVanAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if either "id" or "braveVan" is missing. With duplicate keys, the last value wins.
    return OnCreateBraveVanNotification(id!!, braveVan!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.notifications.UserNotification.OnCreateBraveVanNotification
  ) {
    // Writes both fields as pairs; the caller owns the surrounding object.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("braveVan")
    BraveVanAdapter.obj(false).toJson(writer, customScalarAdapters, value.braveVan)
  }
}
