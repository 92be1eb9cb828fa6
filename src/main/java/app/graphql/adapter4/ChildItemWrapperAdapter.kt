/*
 * Reads an article item's sponsor. It pulls __typename from the object, rewinds, and has
 * SponsorAdapter.fromJson read the sponsor from the same keys, and both parts form
 * FeedCard.ArticleItemSponsor. Writing emits __typename and then passes the sponsor to
 * SponsorAdapter.write.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChildItemWrapperAdapter: Adapter<FeedCard.ArticleItemSponsor> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FeedCard.ArticleItemSponsor {
        var typeName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // ArticleItemAdapter reaches this adapter through obj(true), which buffers the object so
        // that it can be rewound here.
        reader.rewind()
        val sponsor = SponsorAdapter.fromJson(reader, customScalarAdapters)
        // A sponsor object without __typename makes the !! throw NullPointerException.
        return FeedCard.ArticleItemSponsor(typeName!!, sponsor)

    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeedCard.ArticleItemSponsor

    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SponsorAdapter.write(writer, customScalarAdapters, value.sponsor)
    }
}
