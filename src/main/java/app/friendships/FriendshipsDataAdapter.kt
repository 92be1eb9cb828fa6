package app.friendships

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import friends.query.ReadFriendsQuery

internal object FriendshipsDataAdapter : b_2<ReadFriendsQuery.Data> {
    val RESPONSE_NAMES = listOf("friendships")

    override fun b(reader: f, customScalarAdapters: A_2): ReadFriendsQuery.Data {
        var friendships: ReadFriendsQuery.Friendships? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                // The read side uses the same wrapper chain as the write side below; change both
                // together.
                0 -> friendships = d_2.b(d_2.c(FriendshipEntriesAdapter, false))
                    .b(reader, customScalarAdapters)
                else -> break
            }
        }

        // friendships stays null when the field is absent, and Data is still built without error.
        return ReadFriendsQuery.Data(
            friendships = friendships,
        )
    }

    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: ReadFriendsQuery.Data,
    ) {
        writer.y0("friendships")
        d_2.b(d_2.c(FriendshipEntriesAdapter, false))
            .a(writer, customScalarAdapters, value.friendships)
    }
}
