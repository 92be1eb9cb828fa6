package adapters

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.chat.graphql.ChatConversationsAnyUnreadQuery.AnyUnread

object AnyUnreadAdapter : b_2<AnyUnread> {
    val RESPONSE_NAMES = listOf("anyUnread")

    override fun b(reader: f, customScalarAdapters: A_2): AnyUnread {
        var anyUnread: Boolean? = null
        // If the key repeats, the last value read wins.
        while (reader.i0(RESPONSE_NAMES) == 0) {
            anyUnread = d_2.f_3.b(reader, customScalarAdapters)
        }
        // Throws NullPointerException when the loop never assigned anyUnread, so the field is
        // required.
        return AnyUnread(anyUnread!!)
    }

    override fun a(writer: g, customScalarAdapters: A_2, value: AnyUnread) {
        writer.y0("anyUnread")
        d_2.f_3.a(writer, customScalarAdapters, value.anyUnread)
    }
}
