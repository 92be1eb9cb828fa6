/*
 * Maps the top-level data of ReadUnreadNotificationsQuery, delegating its notificationsAnyUnread
 * object to AnyUnreadAdapter through obj(). No nullable() is applied, so the nested object is
 * required in both directions.
 */
package app.graphql.adapter5

import app.graphql2.ReadUnreadNotificationsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Adapter for [ReadUnreadNotificationsQuery.Data]
 */
object NotificationsAnyUnreadAdapter : Adapter<ReadUnreadNotificationsQuery.Data> {

    /**
     * Its single position, 0, is the only branch handled in fromJson.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "notificationsAnyUnread",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ReadUnreadNotificationsQuery.Data {
        // Must be set by the loop, because the !! on return throws if the name is absent. A JSON
        // null here is handed to obj() with no nullable() in front of it.
        var notificationsAnyUnread: ReadUnreadNotificationsQuery.NotificationsAnyUnread? = null
        loop@ while (true) {
            val __index = reader.selectName(RESPONSE_NAMES)
            when (__index) {
                0 -> notificationsAnyUnread = AnyUnreadAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ReadUnreadNotificationsQuery.Data(
            notificationsAnyUnread = notificationsAnyUnread!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReadUnreadNotificationsQuery.Data,
    ) {
        writer.name("notificationsAnyUnread")
        AnyUnreadAdapter.obj().toJson(writer, customScalarAdapters, value.notificationsAnyUnread)
    }
}
