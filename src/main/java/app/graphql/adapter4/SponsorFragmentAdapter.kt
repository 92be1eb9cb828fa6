/*
 * Converts FeedCard.PollCardSponsor, an object whose __typename sits beside the sponsor fields.
 * write emits __typename and then lets SponsorAdapter write id, image and name into the same
 * object. read picks up __typename, rewinds, and has SponsorAdapter parse the object from the
 * start.
 */
package app.graphql.adapter4

import app.graphql.Adapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.StringAdapter

internal object SponsorFragmentAdapter : Adapter2<FeedCard.PollCardSponsor> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedCard.PollCardSponsor) {
        writer.name("__typename")
        StringAdapter.write(writer, customScalarAdapters, value.__typename)

        SponsorAdapter.write(writer, customScalarAdapters, value.sponsor)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.PollCardSponsor {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads its fields from the start of the same object
        reader.rewind()
        val sponsor = SponsorAdapter.read(reader, customScalarAdapters)

        // A missing __typename throws NullPointerException here, even though the sponsor itself
        // was read successfully.
        return FeedCard.PollCardSponsor(
            __typename = typename!!,
            sponsor = sponsor
        )
    }
}
