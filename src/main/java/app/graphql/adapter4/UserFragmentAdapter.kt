/*
 * Wraps SponsorAdapter so that FeedCard.PelrivoCardSponsor carries the object's __typename next to
 * the parsed sponsor. fromJson passes over the object twice, and toJson writes __typename followed
 * by SponsorAdapter's fields into the same object, which the caller opens and closes.
 */
package app.graphql.adapter4

import graphqlapi.Adapter2
import graphqlapi.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads a PelrivoCardSponsor. After __typename it rewinds so SponsorAdapter reads the full
 * object from its beginning.
 */
object UserFragmentAdapter : Adapter2<FeedCard.PelrivoCardSponsor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.PelrivoCardSponsor {
        var __typename: String? = null
        while (true) {
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                break
            }
        }
        // SponsorAdapter needs the object from its first name, so the reader is rewound rather
        // than left where the typename loop stopped.
        reader.rewind()
        val sponsor = SponsorAdapter.fromJson(reader, customScalarAdapters)

        // The required __typename is checked only here, after the sponsor has been read.
        return FeedCard.PelrivoCardSponsor(
            __typename = __typename!!,
            sponsor = sponsor
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedCard.PelrivoCardSponsor) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Touches the fragment adapter before writing its fields
        SponsorAdapter.RESPONSE_NAMES
        SponsorAdapter.toJson(writer, customScalarAdapters, value.sponsor)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
