/*
 * Converts the user attached to a notification between JSON and UserNotification.User, handling
 * id, username and avatar. NotificationAdapter reads it for the user field through obj(), which
 * opens and closes the object, so fromJson and toJson work only on the fields inside it.
 */
package app.notifications

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserAdapter : Adapter<UserNotification.User> {
    /**
     * The branch numbers in fromJson follow the order of this list.
     */
    private val RESPONSE_NAMES = listOf("id", "username", "avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserNotification.User {
        var id: String? = null
        var username: String? = null
        var avatar: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> username = NullableStringAdapter
                    .fromJson(reader, customScalarAdapters)

                2 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id must be present or the !! throws; username and avatar may be missing or JSON null and
        // then stay null.
        return UserNotification.User(id!!, username, avatar)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserNotification.User) {
        // Fields are written in a fixed order, and NullableStringAdapter writes a JSON null for a
        // missing username or avatar.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("avatar")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
    }
}
