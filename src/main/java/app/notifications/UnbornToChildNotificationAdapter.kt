/*
 * Reads and writes the id of the part of a notification specific to UnbornToChildNotification.
 * NotificationAdapter calls fromJson with the reader rewound to the start of the notification
 * object. The loop runs to the end of that object, keeping id and letting selectName skip the
 * shared fields.
 */
package app.notifications

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UnbornToChildNotificationAdapter :
    Adapter<UserNotification.OnUnbornToChildNotification> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UserNotification.OnUnbornToChildNotification {
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id is required, so a missing one throws through the !! rather than producing an object
        // without it.
        return UserNotification.OnUnbornToChildNotification(id!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserNotification.OnUnbornToChildNotification
    ) {
        // Emits only the id pair, inside an object opened by the caller.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
