/*
 * Reads and writes the friendships object of ReadFriendsQuery, whose only field, entries, is a
 * nullable list of nullable friendship entries. Each non-null element is handled by
 * FriendshipAdapter, and FriendshipsDataAdapter calls this adapter for the friendships field.
 */
package app.friendships

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import friends.query.ReadFriendsQuery

internal object FriendshipEntriesAdapter : Adapter<ReadFriendsQuery.Friendships> {
    val RESPONSE_NAMES = listOf("entries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadFriendsQuery.Friendships {
        var entries: List<ReadFriendsQuery.Entry?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Wrappers apply from the inside out: obj() opens each entry object, the inner
                // nullable() allows null elements and the outer one allows a null list. For
                // example, [null, {…}] gives a two-element list whose first item is null.
                0 -> entries = FriendshipAdapter.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // If entries never appeared, the result holds a null list rather than failing.
        return ReadFriendsQuery.Friendships(
            entries = entries,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReadFriendsQuery.Friendships,
    ) {
        writer.name("entries")
        FriendshipAdapter.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.entries)
    }
}
