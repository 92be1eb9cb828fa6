/*
 * Converts between the JSON object for a friend's user and ReadFriendsQuery.User, covering the
 * fields id, username and avatar. fromJson starts with the reader already inside the object and
 * never opens or closes it; that is left to a wrapper such as obj(), which FriendshipAdapter uses.
 * toJson likewise writes only the name–value pairs.
 */
package app.friendships

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import friends.query.ReadFriendsQuery

internal object FriendUserAdapter : Adapter<ReadFriendsQuery.User> {
    /**
     * Position matters here: selectName returns the index of the matched name, and the when
     * branches below are keyed to those indexes, so reordering this list means renumbering the
     * branches.
     */
    val RESPONSE_NAMES = listOf("id", "username", "avatar")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ReadFriendsQuery.User {
        var userId: String? = null
        var username: String? = null
        var avatar: String? = null

        // Loops until selectName reports no further listed field, so the fields may arrive in any
        // order.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> username = NullableStringAdapter
                    .fromJson(reader, customScalarAdapters)

                2 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id is required, so a response without it throws here, while a missing username or avatar
        // simply stays null.
        return ReadFriendsQuery.User(userId!!, username, avatar)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReadFriendsQuery.User,
    ) {
        // Writes the three fields in a fixed order and maps the userId property to the JSON name
        // id.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("avatar")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
    }
}
