/*
 * Reads and writes the id of the friendship-specific part of a notification. NotificationAdapter
 * calls fromJson only after rewinding the reader to the start of the notification object. The loop
 * therefore passes over the shared notification fields, which selectName skips, and picks out only
 * id.
 */
package app.notifications

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FriendshipNotificationAdapter : Adapter<UserNotification.OnFriendshipNotification> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UserNotification.OnFriendshipNotification {
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id is required, so a matching notification object that lacks it throws here.
        return UserNotification.OnFriendshipNotification(id!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserNotification.OnFriendshipNotification
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
