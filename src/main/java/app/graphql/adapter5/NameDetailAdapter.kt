package app.graphql.adapter5

import app.graphql.adapter4.BabyNameFeedItemAdapter
import app.graphql2.BabyNameFeedSubscription

object NameDetailAdapter : T.b_2<BabyNameFeedSubscription.BabyNameFeed> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Reads a subscription item the same way BabyNameAdapter reads a feed item, using the same
     * fragment adapter.
     */
    override fun b(reader: W.f, customScalarAdapters: T.A_2): BabyNameFeedSubscription.BabyNameFeed {
        var __typename: String? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> __typename = T.d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop has already passed __typename. The rewind lets BabyNameFeedItemAdapter read the
        // whole object from its start.
        reader.rewind()
        val babyNameFeedItem = BabyNameFeedItemAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws NullPointerException here, after the fragment has already
        // been read.
        return BabyNameFeedSubscription.BabyNameFeed(
                __typename = __typename!!,
                babyNameFeedItem = babyNameFeedItem
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: BabyNameFeedSubscription.BabyNameFeed) {
        writer.y0("__typename")
        T.d_2.a.a(writer, customScalarAdapters, value.__typename)
        // The fragment's fields follow __typename in the same object, with no key of their own.
        BabyNameFeedItemAdapter.toJson(writer, customScalarAdapters, value.babyNameFeedItem)
    }
}
