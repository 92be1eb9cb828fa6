/*
 * Reads and writes FeedCard.ArticleListCardSponsor. Its only named field is __typename, and its
 * sponsor part shares the same JSON object. fromJson reads __typename, rewinds, and lets
 * SponsorAdapter read the rest. toJson writes __typename and passes the same writer to
 * SponsorAdapter.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReplyAdapter2 : Adapter<FeedCard.ArticleListCardSponsor> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FeedCard.ArticleListCardSponsor {
        var __typename : String? = null
        while(true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when {
                index == 0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break

            }
        }
        // The loop has read the object to its end, so rewinding lets SponsorAdapter read the same
        // object from the start.
        reader.rewind()
        val sponsor = SponsorAdapter.fromJson(reader, customScalarAdapters)
        return FeedCard.ArticleListCardSponsor(
            __typename = __typename!!,
            sponsor = sponsor
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeedCard.ArticleListCardSponsor,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val responseNames = SponsorAdapter.RESPONSE_NAMES
        SponsorAdapter.toJson(writer, customScalarAdapters, value.sponsor)
    }
}
