package app.graphql.adapter5

import app.graphql2.ReadMyGroupsQuery

object EntryIdAdapter : T.b_2<ReadMyGroupsQuery.Member> {
    val RESPONSE_NAMES = listOf("id")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): ReadMyGroupsQuery.Member {
        // id is required. A member object without it throws NullPointerException, although
        // ClubEntryAdapter allows the whole member to be null.
        var id: String? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> id = T.d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return ReadMyGroupsQuery.Member(
                id = id!!
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: ReadMyGroupsQuery.Member) {
        // The key is written for every member.
        writer.y0("id")
        T.d_2.a.a(writer, customScalarAdapters, value.id)
    }
}
