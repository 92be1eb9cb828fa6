/*
 * Pairs a carousel item's __typename with a sponsor value parsed by SponsorAdapter, both taken
 * from one JSON object. On write, it puts __typename and SponsorAdapter's fields into that single
 * object. The reader must support rewind, since the object is scanned twice.
 */
package app.graphql.adapter4

import app.graphql.runtime.Adapter2
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Adapter for FeedCard.CarouselItemCardSponsor: reads __typename, then rewinds
// and reads the sponsor fields from the same object.
object TypenameAdapter : Adapter2<FeedCard.CarouselItemCardSponsor> {
    val typenameField =
        listOf(
            "__typename",
        )

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FeedCard.CarouselItemCardSponsor {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(typenameField)) {
                0 -> __typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without this rewind, SponsorAdapter would begin after __typename and miss any fields
        // that came before it or were passed over.
        reader.rewind()
        val sponsor = SponsorAdapter.read(reader, customScalarAdapters)
        // __typename!! throws NullPointerException if the object had no __typename.
        return FeedCard.CarouselItemCardSponsor(__typename!!, sponsor)
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeedCard.CarouselItemCardSponsor,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)
        SponsorAdapter.RESPONSE_NAMES
        SponsorAdapter.write(writer, customScalarAdapters, value.sponsor)
    }
}
