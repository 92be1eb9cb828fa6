package app.notifications

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

object PartnerSwipingNamesNotificationAdapter :
    b_2<UserNotification.OnPartnerSwipingNamesNotification> {
    private val RESPONSE_NAMES = listOf("id")

    override fun b(
        reader: f,
        customScalarAdapters: A_2
    ): UserNotification.OnPartnerSwipingNamesNotification {
        var id: String? = null

        // Only a result of 0 stores a value; any other result ends the loop. A repeated 0
        // overwrites the id read earlier.
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> id = d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws when no id was read.
        return UserNotification.OnPartnerSwipingNamesNotification(id!!)
    }

    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: UserNotification.OnPartnerSwipingNamesNotification
    ) {
        writer.y0("id")
        d_2.a.a(writer, customScalarAdapters, value.id)
    }
}
