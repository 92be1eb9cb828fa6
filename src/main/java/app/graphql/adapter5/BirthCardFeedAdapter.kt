package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.BirthCardFeedQuery

/**
 * The data of BirthCardFeedQuery: the non-null "birthCardFeed" list, each entry read by TypenameOwnerAdapter.
 */
@StabilityInferred(parameters = 0)
object BirthCardFeedAdapter : T.b_2<BirthCardFeedQuery.Data> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): BirthCardFeedQuery.Data {
        var birthCardFeed: List<BirthCardFeedQuery.BirthCardFeed>? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> birthCardFeed = T.d_2.a(T.d_2.c(TypenameOwnerAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return BirthCardFeedQuery.Data(
            birthCardFeed = ArrayList(birthCardFeed!!)
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: BirthCardFeedQuery.Data) {
        writer.y0("birthCardFeed")
        T.d_2.a(T.d_2.c(TypenameOwnerAdapter, true)).a(writer, customScalarAdapters, value.birthCardFeed)
    }

    val RESPONSE_NAMES = listOf("birthCardFeed")
}
