/*
 * Describes the GraphQL mutation that marks a single notification as read for a given
 * ReadNotificationInput. The operation string is assembled from QUERY_VARIABLE and QUERY_DOCUMENT,
 * and the input is serialized under the "input" variable name. The response adapter decodes the
 * readNotification field into the nested data classes. Equality and hashing depend only on input,
 * so two mutations built from equal inputs are interchangeable.
 */
package app.graphql.notifications

import T.P_2
import T.s_2
import app.graphql.adapter7.IdInputAdapter
import app.model.input.ChatConversationStatus
import app.model.input.ReadNotificationInput
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import response.MarkAsReadUserNotificationDataAdapter
import notification.selections.ReadNotificationSelections

class MarkAsReadUserNotificationMutation(val input: ReadNotificationInput) : P_2<MarkAsReadUserNotificationMutation.MarkAsReadUserNotificationData> {

    /**
     * The appended "!" makes the variable non-null, giving "mutation
     * MarkAsReadUserNotification($input: ReadNotificationInput!) {
     * readNotification(readNotification: $input) { status } }".
     */
    override fun c() = "mutation MarkAsReadUserNotification($QUERY_VARIABLE!) { $QUERY_DOCUMENT }"

    override fun name() = "MarkAsReadUserNotification"

    override fun id() = ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This name must match the variable declared in QUERY_VARIABLE, because the document
        // refers to it as $input.
        writer.name("input")
        IdInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun a(): s_2 = s_2("data", RootMutationType.type, null, listOf(), listOf(), ReadNotificationSelections.readNotificationSelections)

    override fun adapter(): ObjectAdapter<MarkAsReadUserNotificationData> = MarkAsReadUserNotificationDataAdapter.obj()

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is MarkAsReadUserNotificationMutation) return false
        if(input != other.input) return false

        return true
    }

    override fun hashCode() = input.hashCode()

    override fun toString() = "MarkAsReadUserNotificationMutation(input=$input)"

    data class MarkAsReadUserNotificationData(val readNotification: ReadNotification?) : P_2.a_2 {
        override fun toString() = "Data(readNotification=$readNotification)"
    }

    data class ReadNotification(val status: ChatConversationStatus?)

    companion object {

        val ID = "7c6fa28539aa29b5588b54b8e148465354e5597b3e14c803dd5bb1190763637c"
        /**
         * The backslash keeps $input as literal text rather than a Kotlin string template.
         */
        const val QUERY_VARIABLE = "\$input: ReadNotificationInput"
        const val QUERY_DOCUMENT = "readNotification(readNotification: \$input) { status }"

    }

}
