/*
 * Describes a GraphQL query that fetches a list of notifications selected by a
 * ListNotificationsInput. The full text joins the operation header, the notifications field and a
 * fragment definition. Each list item carries __typename plus the fragment fields, which the
 * adapter maps into Notification wrappers. The input is written under the "input" variable, and
 * equality and hashing depend only on it.
 */
package app.graphql.notifications

import T.Z_2
import T.s_2
import app.graphql.adapter7.PageInputAdapter2
import app.notifications.UserNotification
import app.model.input.ListNotificationsInput
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import response.ProfileAdapter
import notification.selections.NotificationsSelections

class ReadUserNotificationsQuery(val input: ListNotificationsInput) : Z_2<ReadUserNotificationsQuery.ReadUserNotificationsData> {

    /**
     * The fragment text is appended after the operation because the selection spreads
     * ...UserNotification, and GraphQL requires every spread fragment to be defined in the same
     * document.
     */
    override fun c() = "query ReadUserNotifications($QUERY_VARIABLE!) { $QUERY_DOCUMENT }  $FRAGMENTS_DOCUMENT"

    override fun name() = "ReadUserNotifications"

    override fun id() = ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name(QUERY_VARIABLE_INPUT)
        PageInputAdapter2.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun a() = s_2("data", RootQueryType.type, null, listOf(), listOf(), NotificationsSelections.notificationsSelections)

    override fun adapter(): ObjectAdapter<ReadUserNotificationsData> = ProfileAdapter.obj()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadUserNotificationsQuery) return false
        if (input != other.input) return false

        return true
    }

    override fun hashCode() = input.hashCode()

    override fun toString() = "ReadUserNotificationsQuery(input=$input)"

    /**
     * notifications is null when the response field is null, which is not the same as an empty
     * list.
     */
    data class ReadUserNotificationsData(val notifications: List<Notification>?) : Z_2.a_2 {
        override fun toString() = "Data(notifications=$notifications)"
    }

    data class Notification(val typename: String, val userNotification: UserNotification) {
        override fun toString() = "Notification(__typename=$typename, userNotification=$userNotification)"
    }

    companion object {

        val ID = "09b013b6663150dd7c9797317ff1105f7140195927c576e708ce2a1ea40e110d"
        const val QUERY_VARIABLE = "\$input: ListNotificationsInput"
        const val QUERY_VARIABLE_INPUT = "input"
        /**
         * Inside the raw string, ${'$'} emits a literal dollar sign, so together with
         * QUERY_VARIABLE_INPUT this becomes "listNotifications: $input", matching the declared
         * variable.
         */
        const val QUERY_DOCUMENT = """notifications(listNotifications: ${'$'}$QUERY_VARIABLE_INPUT) { __typename ...UserNotification }"""
        /**
         * The common fields apply to every NotificationEntity. Each inline fragment adds id only
         * when the concrete type matches, and the chat-message and brave-van types also fetch the
         * linked conversation or braveVan id.
         */
        const val FRAGMENTS_DOCUMENT = "fragment UserNotification on NotificationEntity { __typename eventType insertedAt status user { id username avatar(version: SMALL) } ... on AcceptPartnerRequestNotification { id } ... on BabyNameMatchNotification { id } ... on BirthCardMatchNotification { id } ... on CreateChatMessageNotification { id conversation { id } } ... on CreateBraveVanNotification { id braveVan { id } } ... on BraveVanLikeNotification { id braveVan { id } } ... on FriendshipNotification { id } ... on PartnerSwipingCardsNotification { id } ... on PartnerSwipingNamesNotification { id } ... on UnbornToChildNotification { id } }"

    }

}
