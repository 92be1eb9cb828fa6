package app.friendships

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import friends.query.ReadFriendsQuery

internal object FriendUserAdapter : b_2<ReadFriendsQuery.User> {
    /**
     * Branches 0, 1, 2 below map to id, username, avatar in this order.
     */
    val RESPONSE_NAMES = listOf("id", "username", "avatar")

    override fun b(
        reader: f,
        customScalarAdapters: A_2,
    ): ReadFriendsQuery.User {
        var userId: String? = null
        var username: String? = null
        var avatar: String? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> userId = d_2.a.b(reader, customScalarAdapters)
                1 -> username = d_2.i
                    .b(reader, customScalarAdapters)

                2 -> avatar = d_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only userId is required and throws if absent; username and avatar may be null.
        return ReadFriendsQuery.User(userId!!, username, avatar)
    }

    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: ReadFriendsQuery.User,
    ) {
        writer.y0("id")
        // userId goes out under the key "id", the same key the read side stores into userId.
        d_2.a.a(writer, customScalarAdapters, value.userId)
        writer.y0("username")
        d_2.i.a(writer, customScalarAdapters, value.username)
        writer.y0("avatar")
        d_2.i.a(writer, customScalarAdapters, value.avatar)
    }
}
