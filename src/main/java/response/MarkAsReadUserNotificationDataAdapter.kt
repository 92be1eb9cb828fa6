package response

import app.graphql.adapter7.TopicKindAdapter
import app.graphql.notifications.MarkAsReadUserNotificationMutation

/**
 * The data of MarkAsReadUserNotificationMutation: "readNotification" with its optional status.
 */
object MarkAsReadUserNotificationDataAdapter : T.b_2<MarkAsReadUserNotificationMutation.MarkAsReadUserNotificationData> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): MarkAsReadUserNotificationMutation.MarkAsReadUserNotificationData {
        var result: MarkAsReadUserNotificationMutation.ReadNotification? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> result = T.d_2.b(T.d_2.c(ResultAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return MarkAsReadUserNotificationMutation.MarkAsReadUserNotificationData(readNotification = result)
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: MarkAsReadUserNotificationMutation.MarkAsReadUserNotificationData) {
        writer.y0("readNotification")
        T.d_2.b(T.d_2.c(ResultAdapter, false)).a(writer, customScalarAdapters, value.readNotification)
    }

    val RESPONSE_NAMES = listOf("readNotification")

    private object ResultAdapter : T.b_2<MarkAsReadUserNotificationMutation.ReadNotification> {
        override fun b(reader: W.f, customScalarAdapters: T.A_2): MarkAsReadUserNotificationMutation.ReadNotification {
            var status: app.model.input.ChatConversationStatus? = null
            while (true) {
                when (reader.i0(FIELDS)) {
                    0 -> status = T.d_2.b(TopicKindAdapter).b(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MarkAsReadUserNotificationMutation.ReadNotification(status = status)
        }

        override fun a(writer: W.g, customScalarAdapters: T.A_2, value: MarkAsReadUserNotificationMutation.ReadNotification) {
            writer.y0("status")
            T.d_2.b(TopicKindAdapter).a(writer, customScalarAdapters, value.status)
        }

        val FIELDS = listOf("status")
    }
}
