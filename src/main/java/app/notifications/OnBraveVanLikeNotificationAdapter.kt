/*
 * Converts OnBraveVanLikeNotification to and from JSON with a string "id" and a nested "braveVan"
 * object. The nested part goes through BraveVan1Adapter wrapped by obj(false), which opens and
 * closes the inner object around that adapter's field reads and writes. This adapter itself writes
 * only its own fields, into an object the caller has opened.
 */
package app.notifications

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.notifications.UserNotification.BraveVan1
import app.notifications.UserNotification.OnBraveVanLikeNotification

object OnBraveVanLikeNotificationAdapter : Adapter<OnBraveVanLikeNotification> {
  /**
   * The indices below follow this order: 0 is "id" and 1 is "braveVan".
   */
  private val responseNames = listOf("id", "braveVan")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBraveVanLikeNotification {
    var id: String? = null
    var braveVan: BraveVan1? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // Uses BraveVan1Adapter, because this notification holds BraveVan1 rather than
        // BraveVan.
        1 -> braveVan = BraveVan1Adapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either key never appeared, the matching !! throws. The keys may
    // arrive in either order.
    return OnBraveVanLikeNotification(id!!, braveVan!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.notifications.UserNotification.OnBraveVanLikeNotification
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("braveVan")
    BraveVan1Adapter.obj(false).toJson(writer, customScalarAdapters, value.braveVan)
  }
}
