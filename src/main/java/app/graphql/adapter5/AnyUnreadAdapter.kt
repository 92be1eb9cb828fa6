package app.graphql.adapter5

import app.graphql2.ReadUnreadNotificationsQuery

/**
 * Adapter for [ReadUnreadNotificationsQuery.NotificationsAnyUnread]
 */
object AnyUnreadAdapter : T.b_2<ReadUnreadNotificationsQuery.NotificationsAnyUnread> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "anyUnread",
    )

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2,
    ): ReadUnreadNotificationsQuery.NotificationsAnyUnread {
        // Nullable only so that absence can be detected. The result requires a value.
        var anyUnread: Boolean? = null
        loop@ while (true) {
            val __index = reader.i0(RESPONSE_NAMES)
            when (__index) {
                0 -> anyUnread = T.d_2.f_3.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If anyUnread never arrived, the !! throws NullPointerException instead of defaulting to
        // false.
        return ReadUnreadNotificationsQuery.NotificationsAnyUnread(
            anyUnread = anyUnread!!,
        )
    }

    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: ReadUnreadNotificationsQuery.NotificationsAnyUnread,
    ) {
        writer.y0("anyUnread")
        T.d_2.f_3.a(writer, customScalarAdapters, value.anyUnread)
    }
}
