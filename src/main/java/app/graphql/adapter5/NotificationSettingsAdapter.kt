/*
 * Reads and writes the fields that ReadTopicQuery's author carries when the author is the current
 * user. These are id and notifyNewMessage, mapped to OnCurrentUser. It is a pair of plain
 * functions, not an Adapter, so callers call them directly.
 */
package app.graphql.adapter5

import app.graphql2.ReadTopicQuery.OnCurrentUser
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The "... on CurrentUser { id notifyNewMessage }" part of ReadTopicQuery's user, read again from the rewound object.
 */
object NotificationSettingsAdapter {
    val RESPONSE_NAMES: List<String> = listOf("id", "notifyNewMessage")

    /**
     * Loops until selectName gives an index outside the list. Both fields are required, and either
     * !! throws if its key is missing.
     */
    fun readNotificationSettings(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnCurrentUser {
        var id: String? = null
        var notifyNewMessage: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> notifyNewMessage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnCurrentUser(
            id = id!!,
            notifyNewMessage = notifyNewMessage!!
        )
    }

    /**
     * Writes id and then notifyNewMessage with no enclosing object, so the caller must already
     * have opened one.
     */
    fun writeNotificationSettings(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnCurrentUser) {
        writer.name("id")
        stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("notifyNewMessage")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyNewMessage)
    }
}
