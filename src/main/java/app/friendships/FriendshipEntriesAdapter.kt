package app.friendships

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import friends.query.ReadFriendsQuery

internal object FriendshipEntriesAdapter : b_2<ReadFriendsQuery.Friendships> {
    val RESPONSE_NAMES = listOf("entries")

    override fun b(reader: f, customScalarAdapters: A_2): ReadFriendsQuery.Friendships {
        var entries: List<ReadFriendsQuery.Entry?>? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                // The element type List<Entry?>? allows both a null list and null entries. The
                // read and write chains must stay identical.
                0 -> entries = d_2.b(d_2.a(d_2.b(d_2.c(FriendshipAdapter, false))))
                    .b(reader, customScalarAdapters)

                else -> break
            }
        }

        // entries stays null when the field never appears.
        return ReadFriendsQuery.Friendships(
            entries = entries,
        )
    }

    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: ReadFriendsQuery.Friendships,
    ) {
        writer.y0("entries")
        d_2.b(d_2.a(d_2.b(d_2.c(FriendshipAdapter, false))))
            .a(writer, customScalarAdapters, value.entries)
    }
}
