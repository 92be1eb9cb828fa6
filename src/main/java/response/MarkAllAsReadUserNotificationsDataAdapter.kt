/*
 * Reads and writes the mark-all-as-read mutation's data with Apollo's JsonReader and JsonWriter.
 * The outer adapter handles the single response field and hands its nested object to the private
 * ResultAdapter, which decodes the status with TopicKindAdapter. Both fromJson loops keep asking
 * selectName for a known field and stop on any other result, so a field that never appears leaves
 * its value null.
 */
package response

import app.graphql.adapter7.TopicKindAdapter
import app.graphql.notifications.MarkAllAsReadUserNotificationsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The data of MarkAllAsReadUserNotificationsMutation: "markAsReadNotifications" with its optional status.
 */
object MarkAllAsReadUserNotificationsDataAdapter : Adapter<MarkAllAsReadUserNotificationsMutation.MarkAllAsReadData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAllAsReadUserNotificationsMutation.MarkAllAsReadData {
        var result: MarkAllAsReadUserNotificationsMutation.MarkAsReadNotificationsResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() reads the value as a nested JSON object, and nullable() lets a JSON null
                // through, which leaves result null.
                0 -> result = ResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MarkAllAsReadUserNotificationsMutation.MarkAllAsReadData(markAsReadNotifications = result)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAllAsReadUserNotificationsMutation.MarkAllAsReadData) {
        // The name is always written; a null result becomes JSON null rather than being left out.
        writer.name("markAsReadNotifications")
        ResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.markAsReadNotifications)
    }

    /**
     * Branch 0 above matches index 0 of this list; a new field would need a branch at its own
     * index.
     */
    val RESPONSE_NAMES = listOf("markAsReadNotifications")

    private object ResultAdapter : Adapter<MarkAllAsReadUserNotificationsMutation.MarkAsReadNotificationsResult> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAllAsReadUserNotificationsMutation.MarkAsReadNotificationsResult {
            var status: app.model.input.ChatConversationStatus? = null
            while (true) {
                when (reader.selectName(FIELDS)) {
                    // The status is a ChatConversationStatus decoded by TopicKindAdapter; a JSON
                    // null yields null.
                    0 -> status = TopicKindAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MarkAllAsReadUserNotificationsMutation.MarkAsReadNotificationsResult(status = status)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAllAsReadUserNotificationsMutation.MarkAsReadNotificationsResult) {
            writer.name("status")
            TopicKindAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        }

        val FIELDS = listOf("status")
    }
}
