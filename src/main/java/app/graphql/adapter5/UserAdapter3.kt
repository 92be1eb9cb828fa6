/*
 * Maps a user object of ReadTopicQuery to User and back, including extra fields that apply when
 * __typename satisfies the CurrentUser condition. fromJson scans the five plain fields and checks
 * that __typename was present. It then rewinds the reader so
 * NotificationSettingsAdapter.readNotificationSettings can read the current-user fields from the
 * same object; otherwise onCurrentUser stays null. toJson writes the plain fields and lets
 * writeNotificationSettings append the fragment's fields to the same object. PostAdapter reads its
 * user field through this adapter.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.evaluate
import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapter7.ContentKindAdapter
import app.graphql2.ReadTopicQuery.OnCurrentUser
import app.graphql2.ReadTopicQuery.User
import app.model.input.Badge
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object UserAdapter3 : Adapter2<User> {
    val RESPONSE_NAMES: List<String> =
        listOf("__typename", "id", "avatar", "badge", "username")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): User {
        var typename: String? = null
        var id: String? = null
        var avatar: String? = null
        var badge: Badge? = null
        var username: String? = null
        var onCurrentUser: OnCurrentUser? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> avatar = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // badge is read by ContentKindAdapter from another package and may be null, as may
                // avatar and username.
                3 -> badge = nullable(ContentKindAdapter).fromJson(reader, customScalarAdapters)
                4 -> username = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Kotlin's check throws IllegalStateException with this message when no __typename key was
        // seen; the type test below needs the typename.
        check(typename != null) {
            "__typename was not found"
        }
        // The current-user fragment is read only when the typename matches its type condition
        val adapterContext = customScalarAdapters.adapterContext
        if (possibleTypes("CurrentUser").evaluate(adapterContext.variables(), typename, adapterContext)) {
            // Rewinding returns to the object's first field, so the fragment reader sees the
            // fields the scan above already passed.
            reader.rewind()
            onCurrentUser = NotificationSettingsAdapter.readNotificationSettings(reader,customScalarAdapters)
        }

        // id is the one other required field: id!! throws NullPointerException if the key was
        // absent.
        return User(
            __typename = typename,
            id = id!!,
            avatar = avatar,
            badge = badge,
            username = username,
            onCurrentUser = onCurrentUser
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: User,
    ) {
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        stringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("avatar")
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)

        writer.name("badge")
        nullable(ContentKindAdapter).toJson(writer, customScalarAdapters, value.badge)

        writer.name("username")
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.username)

        // No name is written before this call, so the fragment's fields land beside username in
        // the same object; a null onCurrentUser adds nothing.
        value.onCurrentUser?.let {
            NotificationSettingsAdapter.writeNotificationSettings(
                writer,
                customScalarAdapters,
                it
            )
        }
    }
}
