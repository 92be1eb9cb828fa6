package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapter4.BirthCardAdapter
import app.graphql2.BirthCardFeedQuery

@StabilityInferred(parameters = 0)
object TypenameOwnerAdapter : T.b_2<BirthCardFeedQuery.BirthCardFeed> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): BirthCardFeedQuery.BirthCardFeed {
        var typename: String? = null
        // __typename is taken before the rewind, and BirthCardAdapter then reads the object from
        // its start.
        while (reader.i0(RESPONSE_NAMES) == 0) {
            typename = T.d_2.a.b(reader, customScalarAdapters)
        }
        // Read the same object again as the fragment
        reader.rewind()
        val birthCardFeed = BirthCardAdapter.read(reader, customScalarAdapters)
        // typename!! throws NullPointerException if __typename was absent.
        return BirthCardFeedQuery.BirthCardFeed(
            typename = typename!!,
            birthCardFeed = birthCardFeed
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: BirthCardFeedQuery.BirthCardFeed) {
        // The output puts __typename ahead of the fragment's fields, matching the read order.
        writer.y0("__typename")
        T.d_2.a.a(writer, customScalarAdapters, value.typename)
        val responseNames0 = BirthCardAdapter.responseKeys
        BirthCardAdapter.write(writer, customScalarAdapters, value.birthCardFeed)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
