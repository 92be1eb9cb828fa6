package app.graphql.adapter5

import app.graphql.adapter4.BabyNameFeedItemAdapter
import app.graphql2.BabyNameFeedQuery

object BabyNameAdapter : T.b_2<BabyNameFeedQuery.BabyNameFeed> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): BabyNameFeedQuery.BabyNameFeed {
        var __typename: String? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> __typename = T.d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind lets BabyNameFeedItemAdapter read the whole object again, including the
        // fields the loop above already passed.
        reader.rewind()
        val babyNameFeedItem = BabyNameFeedItemAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws NullPointerException here, after the fragment has already
        // been read.
        return BabyNameFeedQuery.BabyNameFeed(
                __typename = __typename!!,
                babyNameFeedItem = babyNameFeedItem
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: BabyNameFeedQuery.BabyNameFeed) {
        writer.y0("__typename")
        T.d_2.a.a(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same object after __typename, with no key of their
        // own.
        BabyNameFeedItemAdapter.toJson(writer, customScalarAdapters, value.babyNameFeedItem)
    }
}
