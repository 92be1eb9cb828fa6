/*
 * Converts one friendship entry between JSON and ReadFriendsQuery.Entry. The nested user object
 * goes to FriendUserAdapter through obj(), which opens and closes that object around its field
 * reads. The status string is mapped onto the FriendshipStatus enum by its rawValue.
 * FriendshipEntriesAdapter uses this adapter for every non-null element of the entries list.
 */
package app.friendships

import app.model.input.FriendshipStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import friends.query.ReadFriendsQuery

internal object FriendshipAdapter : Adapter<ReadFriendsQuery.Entry> {
    val RESPONSE_NAMES = listOf("id", "user", "status")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ReadFriendsQuery.Entry {
        var id: String? = null
        var user: ReadFriendsQuery.User? = null
        var status: FriendshipStatus? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> user = FriendUserAdapter.obj().fromJson(reader, customScalarAdapters)
                // A string that matches no FriendshipStatus rawValue becomes UNKNOWN__ instead of
                // failing; only a null string fails, at the !!.
                2 -> status = reader.nextString()!!.let { string ->
                    FriendshipStatus.values().find { it.rawValue == string }
                } ?: FriendshipStatus.UNKNOWN__
                else -> break
            }
        }

        // All three fields are required: if any of id, user or status never appeared, the !!
        // throws.
        return ReadFriendsQuery.Entry(id!!, user!!, status!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReadFriendsQuery.Entry,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.entryId)
        writer.name("user")
        FriendUserAdapter.obj().toJson(writer, customScalarAdapters, value.user)
        writer.name("status")
        // Status is written as its rawValue string, the same form fromJson matches against.
        writer.value(value.status.rawValue)
    }
}
