/*
 * The outer adapter and the private EntryAdapter split the work by field: the outer one takes
 * "notifications", EntryAdapter takes "__typename" and leaves every other field to
 * NotificationAdapter. Reading depends on rewinding each element, which works because each element
 * is read through obj(true).
 */
package response

import app.graphql.notifications.ReadUserNotificationsQuery
import app.notifications.NotificationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The data of ReadUserNotificationsQuery: the "notifications" list, each entry its __typename and the UserNotification
 * fragment read again from the same object.
 */
object ProfileAdapter : Adapter<ReadUserNotificationsQuery.ReadUserNotificationsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadUserNotificationsQuery.ReadUserNotificationsData {
        var notifications: List<ReadUserNotificationsQuery.Notification>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each element so EntryAdapter can rewind it; list() reads the
                // array, and nullable() lets a JSON null leave notifications null.
                0 -> notifications = EntryAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ReadUserNotificationsQuery.ReadUserNotificationsData(notifications = notifications)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadUserNotificationsQuery.ReadUserNotificationsData) {
        writer.name("notifications")
        EntryAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.notifications)
    }

    val RESPONSE_NAMES = listOf("notifications")

    private object EntryAdapter : Adapter<ReadUserNotificationsQuery.Notification> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadUserNotificationsQuery.Notification {
            var typename: String? = null
            while (reader.selectName(TYPENAME) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Returns to the start of the buffered object, so NotificationAdapter reads all its
            // fields, __typename included.
            reader.rewind()
            // typename!! throws a NullPointerException when the object had no __typename.
            return ReadUserNotificationsQuery.Notification(
                typename = typename!!,
                userNotification = NotificationAdapter.fromJson(reader, customScalarAdapters)
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadUserNotificationsQuery.Notification) {
            // No beginObject here: obj(true) opens and closes the object, so __typename and the
            // fragment's fields land in one JSON object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            NotificationAdapter.toJson(writer, customScalarAdapters, value.userNotification)
        }

        val TYPENAME = listOf("__typename")
    }
}
