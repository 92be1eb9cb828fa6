/*
 * Converts FeedCard.PregnancyProgressCardSponsor to and from a single JSON object holding both
 * __typename and the sponsor's fields. fromJson reads __typename first, then rewinds so
 * SponsorAdapter can parse the same object. toJson writes __typename and SponsorAdapter's pairs
 * side by side, with no nested key for the sponsor.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameUserWrapperAdapter :
        Adapter<FeedCard.PregnancyProgressCardSponsor> {
    val responseNames =
            listOf(
                    "__typename",
            )

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FeedCard.PregnancyProgressCardSponsor
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SponsorAdapter.RESPONSE_NAMES
        SponsorAdapter.toJson(writer, customScalarAdapters, value.sponsor)
    }

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): FeedCard.PregnancyProgressCardSponsor {
        var typename: String? = null
        // Only __typename is selected here; everything the sponsor needs is read after the rewind.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewinding is needed because the first pass has already moved the reader through the
        // object, and SponsorAdapter must read it from the start.
        reader.rewind()
        val sponsorData = SponsorAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename key makes typename!! throw.
        return FeedCard.PregnancyProgressCardSponsor(
                __typename = typename!!,
                sponsor = sponsorData,
        )
    }
}
