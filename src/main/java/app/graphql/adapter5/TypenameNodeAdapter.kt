package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapter4.BabyNameFeedItemAdapter
import app.graphql2.RalriMexSuggestionsQuery

@StabilityInferred(parameters = 0)
object TypenameNodeAdapter : T.b_2<RalriMexSuggestionsQuery.Entry> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): RalriMexSuggestionsQuery.Entry {
        var typename: String? = null
        // typename is read first because the fragment read after the rewind goes through the same
        // object from its start.
        while (reader.i0(RESPONSE_NAMES) == 0) {
            typename = T.d_2.a.b(reader, customScalarAdapters)
        }
        // Read the same object again as the fragment
        reader.rewind()
        val babyNameFeedItem = BabyNameFeedItemAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws NullPointerException if the object had no __typename.
        return RalriMexSuggestionsQuery.Entry(
            __typename = typename!!,
            babyNameFeedItem = babyNameFeedItem
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: RalriMexSuggestionsQuery.Entry) {
        // The output holds __typename followed by the fragment's own fields, mirroring how it was
        // read.
        writer.y0("__typename")
        T.d_2.a.a(writer, customScalarAdapters, value.__typename)
        val responseNames0 = BabyNameFeedItemAdapter.RESPONSE_NAMES
        BabyNameFeedItemAdapter.toJson(writer, customScalarAdapters, value.babyNameFeedItem)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
