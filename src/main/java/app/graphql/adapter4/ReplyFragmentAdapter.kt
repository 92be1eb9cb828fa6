/*
 * Wraps SponsorAdapter so that FeedCard.DorraRoCardSponsor keeps the object's __typename beside
 * the parsed sponsor. Reading and writing both work on one JSON object the caller has opened:
 * toJson emits __typename and then lets SponsorAdapter add its own names.
 */
package app.graphql.adapter4

import graphqlapi.Adapter2
import graphqlapi.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads a DorraRoCardSponsor. It reads __typename first, then rewinds so SponsorAdapter parses
 * the whole object from its start.
 */
object ReplyFragmentAdapter : Adapter2<FeedCard.DorraRoCardSponsor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.DorraRoCardSponsor {
        var __typename: String? = null
        while (true) {
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                break
            }
        }
        // Without the rewind, SponsorAdapter would start where the __typename loop stopped instead
        // of at the first name.
        reader.rewind()
        val sponsor = SponsorAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes !! throw, but only after the sponsor has been parsed.
        return FeedCard.DorraRoCardSponsor(
            __typename = __typename!!,
            sponsor = sponsor
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedCard.DorraRoCardSponsor) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Touches the fragment adapter before writing its fields
        SponsorAdapter.RESPONSE_NAMES
        SponsorAdapter.toJson(writer, customScalarAdapters, value.sponsor)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
