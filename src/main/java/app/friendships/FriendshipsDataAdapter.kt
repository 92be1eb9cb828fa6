/*
 * Top-level adapter for ReadFriendsQuery data. It reads the friendships field through
 * FriendshipEntriesAdapter, which reads each entry with FriendshipAdapter, which in turn reads
 * each entry's user with FriendUserAdapter. toJson walks the same chain to write the data back.
 */
package app.friendships

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import friends.query.ReadFriendsQuery

internal object FriendshipsDataAdapter : Adapter<ReadFriendsQuery.Data> {
    val RESPONSE_NAMES = listOf("friendships")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadFriendsQuery.Data {
        var friendships: ReadFriendsQuery.Friendships? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets the friendships value be JSON null, and obj() opens and closes
                // its object around FriendshipEntriesAdapter's reads.
                0 -> friendships = FriendshipEntriesAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing friendships field is left null rather than treated as an error.
        return ReadFriendsQuery.Data(
            friendships = friendships,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReadFriendsQuery.Data,
    ) {
        writer.name("friendships")
        FriendshipEntriesAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.friendships)
    }
}
