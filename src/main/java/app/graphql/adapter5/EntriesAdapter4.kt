package app.graphql.adapter5

import app.graphql2.ReadMyGroupsQuery

object EntriesAdapter4 : T.b_2<ReadMyGroupsQuery.Groups> {
    val RESPONSE_NAMES = listOf("entries")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): ReadMyGroupsQuery.Groups {
        // The outer list may be null, and it may also hold null entries.
        var entries: List<ReadMyGroupsQuery.GroupEntry?>? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                // A response without "entries" yields Groups with null entries, not an error.
                0 -> entries = T.d_2.b(T.d_2.a(T.d_2.b(T.d_2.c(ClubEntryAdapter, true)))).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return ReadMyGroupsQuery.Groups(
                entries = entries
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: ReadMyGroupsQuery.Groups) {
        writer.y0("entries")
        T.d_2.b(T.d_2.a(T.d_2.b(T.d_2.c(ClubEntryAdapter, true)))).a(writer, customScalarAdapters, value.entries)
    }
}
