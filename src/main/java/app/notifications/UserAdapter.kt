package app.notifications

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

object UserAdapter : b_2<UserNotification.User> {
    /**
     * The when branches below treat 0, 1, 2 as id, username, avatar, the same order as this list;
     * keep the two in step.
     */
    private val RESPONSE_NAMES = listOf("id", "username", "avatar")

    override fun b(reader: f, customScalarAdapters: A_2): UserNotification.User {
        var id: String? = null
        var username: String? = null
        var avatar: String? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> id = d_2.a.b(reader, customScalarAdapters)
                1 -> username = d_2.i
                    .b(reader, customScalarAdapters)

                2 -> avatar = d_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id is required; username and avatar may stay null.
        return UserNotification.User(id!!, username, avatar)
    }

    override fun a(writer: g, customScalarAdapters: A_2, value: UserNotification.User) {
        writer.y0("id")
        d_2.a.a(writer, customScalarAdapters, value.id)
        writer.y0("username")
        d_2.i.a(writer, customScalarAdapters, value.username)
        writer.y0("avatar")
        d_2.i.a(writer, customScalarAdapters, value.avatar)
    }
}
