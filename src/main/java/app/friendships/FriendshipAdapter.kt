package app.friendships

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.model.input.FriendshipStatus
import friends.query.ReadFriendsQuery

internal object FriendshipAdapter : b_2<ReadFriendsQuery.Entry> {
    /**
     * Branches 0, 1, 2 below map to id, user, status in this order.
     */
    val RESPONSE_NAMES = listOf("id", "user", "status")

    override fun b(
        reader: f,
        customScalarAdapters: A_2,
    ): ReadFriendsQuery.Entry {
        var id: String? = null
        var user: ReadFriendsQuery.User? = null
        var status: FriendshipStatus? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> id = d_2.a.b(reader, customScalarAdapters)
                1 -> user = d_2.c(FriendUserAdapter, false).b(reader, customScalarAdapters)
                // A null string throws at the !!. An unrecognised string becomes UNKNOWN__ rather
                // than an error.
                2 -> status = reader.o()!!.let { string ->
                    FriendshipStatus.values().find { it.rawValue == string }
                } ?: FriendshipStatus.UNKNOWN__
                else -> break
            }
        }

        // All three fields are required; any missing one throws here.
        return ReadFriendsQuery.Entry(id!!, user!!, status!!)
    }

    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: ReadFriendsQuery.Entry,
    ) {
        writer.y0("id")
        // The "id" key is written from entryId; on read, the "id" value is passed as the first
        // constructor argument.
        d_2.a.a(writer, customScalarAdapters, value.entryId)
        writer.y0("user")
        d_2.c(FriendUserAdapter, false).a(writer, customScalarAdapters, value.user)
        writer.y0("status")
        // Status is written as its value string, the same form the read side compares against.
        writer.y(value.status.rawValue)
    }
}
