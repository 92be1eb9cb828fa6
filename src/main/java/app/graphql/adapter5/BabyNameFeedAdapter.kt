package app.graphql.adapter5

import app.graphql2.BabyNameFeedQuery

object BabyNameFeedAdapter : T.b_2<BabyNameFeedQuery.Data> {
    val RESPONSE_NAMES = listOf("babyNameFeed")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): BabyNameFeedQuery.Data {
        // Unlike Groups.entries, this list holds only non-null items.
        var babyNameFeed: List<BabyNameFeedQuery.BabyNameFeed>? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> babyNameFeed = T.d_2.a(T.d_2.c(BabyNameAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // babyNameFeed is required. A missing field makes !! throw NullPointerException instead of
        // producing an empty list.
        return BabyNameFeedQuery.Data(
                babyNameFeed = babyNameFeed!!
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: BabyNameFeedQuery.Data) {
        writer.y0("babyNameFeed")
        T.d_2.a(T.d_2.c(BabyNameAdapter, true)).a(writer, customScalarAdapters, value.babyNameFeed)
    }
}
