package response

import app.graphql.notifications.ReadUserNotificationsQuery
import app.notifications.NotificationAdapter

/**
 * The data of ReadUserNotificationsQuery: the "notifications" list, each entry its __typename and the UserNotification
 * fragment read again from the same object.
 */
object ProfileAdapter : T.b_2<ReadUserNotificationsQuery.ReadUserNotificationsData> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): ReadUserNotificationsQuery.ReadUserNotificationsData {
        var notifications: List<ReadUserNotificationsQuery.Notification>? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> notifications = T.d_2.b(T.d_2.a(T.d_2.c(EntryAdapter, true))).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return ReadUserNotificationsQuery.ReadUserNotificationsData(notifications = notifications)
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: ReadUserNotificationsQuery.ReadUserNotificationsData) {
        writer.y0("notifications")
        T.d_2.b(T.d_2.a(T.d_2.c(EntryAdapter, true))).a(writer, customScalarAdapters, value.notifications)
    }

    val RESPONSE_NAMES = listOf("notifications")

    private object EntryAdapter : T.b_2<ReadUserNotificationsQuery.Notification> {
        override fun b(reader: W.f, customScalarAdapters: T.A_2): ReadUserNotificationsQuery.Notification {
            var typename: String? = null
            while (reader.i0(TYPENAME) == 0) {
                typename = T.d_2.a.b(reader, customScalarAdapters)
            }
            reader.rewind()
            return ReadUserNotificationsQuery.Notification(
                typename = typename!!,
                userNotification = NotificationAdapter.b(reader, customScalarAdapters)
            )
        }

        override fun a(writer: W.g, customScalarAdapters: T.A_2, value: ReadUserNotificationsQuery.Notification) {
            writer.y0("__typename")
            T.d_2.a.a(writer, customScalarAdapters, value.typename)
            NotificationAdapter.a(writer, customScalarAdapters, value.userNotification)
        }

        val TYPENAME = listOf("__typename")
    }
}
