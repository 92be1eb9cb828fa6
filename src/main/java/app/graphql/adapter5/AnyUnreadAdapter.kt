/*
 * Converts the object holding the unread-notifications flag between JSON and
 * ReadUnreadNotificationsQuery.NotificationsAnyUnread. fromJson picks names out of the current
 * object with selectName against RESPONSE_NAMES, and toJson writes the same single name back.
 * NotificationsAnyUnreadAdapter calls it through obj(), which opens and closes the JSON object
 * around these calls.
 */
package app.graphql.adapter5

import app.graphql2.ReadUnreadNotificationsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [ReadUnreadNotificationsQuery.NotificationsAnyUnread]
 */
object AnyUnreadAdapter : Adapter<ReadUnreadNotificationsQuery.NotificationsAnyUnread> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "anyUnread",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ReadUnreadNotificationsQuery.NotificationsAnyUnread {
        // Stays null until the name is selected; the !! on return then throws, so a response
        // missing anyUnread fails instead of yielding a default.
        var anyUnread: Boolean? = null
        loop@ while (true) {
            val __index = reader.selectName(RESPONSE_NAMES)
            when (__index) {
                0 -> anyUnread = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ReadUnreadNotificationsQuery.NotificationsAnyUnread(
            anyUnread = anyUnread!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReadUnreadNotificationsQuery.NotificationsAnyUnread,
    ) {
        writer.name("anyUnread")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.anyUnread)
    }
}
