package app.notifications

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

object FriendshipNotificationAdapter : b_2<UserNotification.OnFriendshipNotification> {
    private val RESPONSE_NAMES = listOf("id")

    override fun b(
        reader: f,
        customScalarAdapters: A_2
    ): UserNotification.OnFriendshipNotification {
        var id: String? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> id = d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // If no "id" field was read, id is still null here and the !! throws, so a notification
        // without an id fails the whole parse.
        return UserNotification.OnFriendshipNotification(id!!)
    }

    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: UserNotification.OnFriendshipNotification
    ) {
        writer.y0("id")
        d_2.a.a(writer, customScalarAdapters, value.id)
    }
}
