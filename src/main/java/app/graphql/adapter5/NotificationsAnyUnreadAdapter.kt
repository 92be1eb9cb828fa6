package app.graphql.adapter5

import app.graphql2.ReadUnreadNotificationsQuery

/**
 * Adapter for [ReadUnreadNotificationsQuery.Data]
 */
object NotificationsAnyUnreadAdapter : T.b_2<ReadUnreadNotificationsQuery.Data> {

    /**
     * Its single position, 0, is the only branch handled in b.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "notificationsAnyUnread",
    )

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2,
    ): ReadUnreadNotificationsQuery.Data {
        var notificationsAnyUnread: ReadUnreadNotificationsQuery.NotificationsAnyUnread? = null
        // Any index other than 0 ends the loop, and a repeated key keeps its last value.
        loop@ while (true) {
            val __index = reader.i0(RESPONSE_NAMES)
            when (__index) {
                0 -> notificationsAnyUnread = T.d_2.c(AnyUnreadAdapter, false).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // This field is required: if it never arrived, the !! throws NullPointerException.
        return ReadUnreadNotificationsQuery.Data(
            notificationsAnyUnread = notificationsAnyUnread!!,
        )
    }

    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: ReadUnreadNotificationsQuery.Data,
    ) {
        writer.y0("notificationsAnyUnread")
        T.d_2.c(AnyUnreadAdapter, false).a(writer, customScalarAdapters, value.notificationsAnyUnread)
    }
}
