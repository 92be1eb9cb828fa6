/*
 * Describes a GraphQL mutation that marks notifications as read and takes no arguments. The
 * operation text, name and id come from the companion constants. The selection tree is built from
 * the shared read-notifications selections, and a generated data adapter parses the response into
 * the nested data classes.
 */
package app.graphql.notifications

import T.P_2
import T.s_2
import app.model.input.ChatConversationStatus
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import response.MarkAllAsReadUserNotificationsDataAdapter
import notification.selections.MarkAsReadNotificationsSelections

class MarkAllAsReadUserNotificationsMutation() : P_2<MarkAllAsReadUserNotificationsMutation.MarkAllAsReadData> {

    override fun c() = QUERY_DOCUMENT

    override fun name() = "MarkAllAsReadUserNotifications"

    override fun id() = ID

    /**
     * Nothing is written because the mutation document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    override fun a(): s_2 = s_2("data", RootMutationType.type, null, listOf(), listOf(), MarkAsReadNotificationsSelections.markAsReadNotificationsSelections)

    override fun adapter(): ObjectAdapter<MarkAllAsReadData> = MarkAllAsReadUserNotificationsDataAdapter.obj()

    /**
     * The class holds no state, so any two instances are equal when their runtime classes match
     * exactly. hashCode is derived from the class, so equal instances always hash alike.
     */
    override fun equals(other: Any?) = other != null && other::class.java == MarkAllAsReadUserNotificationsMutation::class.java

    override fun hashCode() = MarkAllAsReadUserNotificationsMutation::class.hashCode()

    data class MarkAllAsReadData(val markAsReadNotifications: MarkAsReadNotificationsResult?) : P_2.a_2 {
        override fun toString() = "Data(markAsReadNotifications=$markAsReadNotifications)"
    }

    data class MarkAsReadNotificationsResult(val status: ChatConversationStatus?) {
        override fun toString() = "MarkAsReadNotifications(status=$status)"
    }

    companion object {
        val ID = "5f614956f54ff0cdaa0fe0916b2d0aabccea059baf0ff607a9d0c0a39a68e356"
        const val QUERY_DOCUMENT = """mutation MarkAllAsReadUserNotifications { markAsReadNotifications { status } }"""
    }

}
