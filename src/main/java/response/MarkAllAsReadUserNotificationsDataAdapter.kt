package response

import app.graphql.adapter7.TopicKindAdapter
import app.graphql.notifications.MarkAllAsReadUserNotificationsMutation

/**
 * The data of MarkAllAsReadUserNotificationsMutation: "markAsReadNotifications" with its optional status.
 */
object MarkAllAsReadUserNotificationsDataAdapter : T.b_2<MarkAllAsReadUserNotificationsMutation.MarkAllAsReadData> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): MarkAllAsReadUserNotificationsMutation.MarkAllAsReadData {
        var result: MarkAllAsReadUserNotificationsMutation.MarkAsReadNotificationsResult? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> result = T.d_2.b(T.d_2.c(ResultAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return MarkAllAsReadUserNotificationsMutation.MarkAllAsReadData(markAsReadNotifications = result)
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: MarkAllAsReadUserNotificationsMutation.MarkAllAsReadData) {
        writer.y0("markAsReadNotifications")
        T.d_2.b(T.d_2.c(ResultAdapter, false)).a(writer, customScalarAdapters, value.markAsReadNotifications)
    }

    val RESPONSE_NAMES = listOf("markAsReadNotifications")

    private object ResultAdapter : T.b_2<MarkAllAsReadUserNotificationsMutation.MarkAsReadNotificationsResult> {
        override fun b(reader: W.f, customScalarAdapters: T.A_2): MarkAllAsReadUserNotificationsMutation.MarkAsReadNotificationsResult {
            var status: app.model.input.ChatConversationStatus? = null
            while (true) {
                when (reader.i0(FIELDS)) {
                    0 -> status = T.d_2.b(TopicKindAdapter).b(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MarkAllAsReadUserNotificationsMutation.MarkAsReadNotificationsResult(status = status)
        }

        override fun a(writer: W.g, customScalarAdapters: T.A_2, value: MarkAllAsReadUserNotificationsMutation.MarkAsReadNotificationsResult) {
            writer.y0("status")
            T.d_2.b(TopicKindAdapter).a(writer, customScalarAdapters, value.status)
        }

        val FIELDS = listOf("status")
    }
}
