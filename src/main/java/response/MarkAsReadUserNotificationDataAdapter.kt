/*
 * Converts the single-notification read mutation's data between Apollo JSON and model objects. The
 * outer adapter owns the "readNotification" field and passes its object to the private
 * ResultAdapter, which owns "status" and decodes it with TopicKindAdapter. Each fromJson loop
 * reads fields while selectName matches a wanted name and breaks otherwise, so a missing field
 * ends up null.
 */
package response

import app.graphql.adapter7.TopicKindAdapter
import app.graphql.notifications.MarkAsReadUserNotificationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The data of MarkAsReadUserNotificationMutation: "readNotification" with its optional status.
 */
object MarkAsReadUserNotificationDataAdapter : Adapter<MarkAsReadUserNotificationMutation.MarkAsReadUserNotificationData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsReadUserNotificationMutation.MarkAsReadUserNotificationData {
        var result: MarkAsReadUserNotificationMutation.ReadNotification? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Wrapped in obj() to read the object's braces and in nullable() so a JSON null
                // gives a null readNotification.
                0 -> result = ResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MarkAsReadUserNotificationMutation.MarkAsReadUserNotificationData(readNotification = result)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAsReadUserNotificationMutation.MarkAsReadUserNotificationData) {
        // The field is always written; a null readNotification becomes JSON null.
        writer.name("readNotification")
        ResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.readNotification)
    }

    /**
     * Its only name is index 0, which the when branch above relies on.
     */
    val RESPONSE_NAMES = listOf("readNotification")

    private object ResultAdapter : Adapter<MarkAsReadUserNotificationMutation.ReadNotification> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsReadUserNotificationMutation.ReadNotification {
            var status: app.model.input.ChatConversationStatus? = null
            while (true) {
                when (reader.selectName(FIELDS)) {
                    // A JSON null here yields a null ChatConversationStatus.
                    0 -> status = TopicKindAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MarkAsReadUserNotificationMutation.ReadNotification(status = status)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAsReadUserNotificationMutation.ReadNotification) {
            writer.name("status")
            TopicKindAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        }

        val FIELDS = listOf("status")
    }
}
