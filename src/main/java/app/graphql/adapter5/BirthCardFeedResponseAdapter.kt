package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapter4.BirthCardAdapter
import app.graphql2.BirthCardFeedSubscription

/**
 * The data of BirthCardFeedSubscription: the "birthCardFeed" list, each entry its __typename and the BirthCardFeed
 * fragment read again from the same object.
 */
@StabilityInferred(parameters = 0)
object BirthCardFeedResponseAdapter : T.b_2<BirthCardFeedSubscription.Data> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): BirthCardFeedSubscription.Data {
        var birthCardFeed: List<BirthCardFeedSubscription.BirthCardFeed>? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> birthCardFeed = T.d_2.a(T.d_2.c(EntryAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return BirthCardFeedSubscription.Data(
            birthCardFeed = ArrayList(birthCardFeed!!)
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: BirthCardFeedSubscription.Data) {
        writer.y0("birthCardFeed")
        T.d_2.a(T.d_2.c(EntryAdapter, true)).a(writer, customScalarAdapters, value.birthCardFeed)
    }

    val RESPONSE_NAMES = listOf("birthCardFeed")

    private object EntryAdapter : T.b_2<BirthCardFeedSubscription.BirthCardFeed> {
        override fun b(reader: W.f, customScalarAdapters: T.A_2): BirthCardFeedSubscription.BirthCardFeed {
            var typename: String? = null
            while (reader.i0(TYPENAME) == 0) {
                typename = T.d_2.a.b(reader, customScalarAdapters)
            }
            reader.rewind()
            return BirthCardFeedSubscription.BirthCardFeed(
                typename = typename!!,
                birthCardFeed = BirthCardAdapter.read(reader, customScalarAdapters)
            )
        }

        override fun a(writer: W.g, customScalarAdapters: T.A_2, value: BirthCardFeedSubscription.BirthCardFeed) {
            writer.y0("__typename")
            T.d_2.a.a(writer, customScalarAdapters, value.typename)
            BirthCardAdapter.write(writer, customScalarAdapters, value.birthCardFeed)
        }

        val TYPENAME = listOf("__typename")
    }
}
