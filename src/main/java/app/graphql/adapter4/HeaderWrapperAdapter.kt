/*
 * Decodes FeedCard.ArticleCardSponsor by reading __typename, rewinding to the start of the object
 * and letting SponsorAdapter.fromJson read the sponsor from the same keys. Encoding writes
 * __typename, then lets SponsorAdapter.write add the sponsor.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HeaderWrapperAdapter: Adapter<FeedCard.ArticleCardSponsor> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FeedCard.ArticleCardSponsor {
        var typeName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This rewind works only if the caller passed a reader that can replay the current object,
        // such as one buffered by obj(true).
        reader.rewind()
        val sponsor = SponsorAdapter.fromJson(reader, customScalarAdapters)
        return FeedCard.ArticleCardSponsor(typeName!!, sponsor)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeedCard.ArticleCardSponsor

    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SponsorAdapter.write(writer, customScalarAdapters, value.sponsor)
    }
}
