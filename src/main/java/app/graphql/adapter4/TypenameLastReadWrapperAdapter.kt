/*
 * Maps FeedCard.QuizCardSponsor to and from one JSON object. fromJson reads __typename, rewinds,
 * and lets SponsorAdapter parse the sponsor from that same object. toJson mirrors this by writing
 * __typename and then SponsorAdapter's fields into the object the caller has open, with no nested
 * sponsor key.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameLastReadWrapperAdapter :
        Adapter<FeedCard.QuizCardSponsor> {
    val responseNames =
            listOf(
                    "__typename",
            )

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FeedCard.QuizCardSponsor
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SponsorAdapter.RESPONSE_NAMES
        SponsorAdapter.toJson(writer, customScalarAdapters, value.sponsor)
    }

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): FeedCard.QuizCardSponsor {
        var typename: String? = null
        // This pass extracts only __typename; the rewind below is what lets SponsorAdapter see the
        // object's remaining keys.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Without rewinding, SponsorAdapter would start where the first pass stopped rather than
        // at the object's first field.
        reader.rewind()
        val sponsorData = SponsorAdapter.fromJson(reader, customScalarAdapters)
        // If __typename was absent, typename!! throws.
        return FeedCard.QuizCardSponsor(
                __typename = typename!!,
                sponsor = sponsorData,
        )
    }
}
