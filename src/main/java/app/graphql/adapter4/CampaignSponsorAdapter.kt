/*
 * Converts FeedCard.CampaignSponsor between JSON and its object form: the __typename field, plus a
 * sponsor that SponsorAdapter reads from the same JSON object. Reading walks the object twice, so
 * the reader must be able to rewind.
 */
package app.graphql.adapter4

import graphqlapi.Adapter2
import graphqlapi.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads FeedCard.CampaignSponsor: __typename first, then rewinds so SponsorAdapter reads the same object from its start.
 */
object CampaignSponsorAdapter : Adapter2<FeedCard.CampaignSponsor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.CampaignSponsor {
        var __typename: String? = null
        // Loops only while the next name is __typename. The first other name stops the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Goes back to the object's first field so that SponsorAdapter sees every field, including
        // the ones passed over above.
        reader.rewind()
        val sponsor = SponsorAdapter.fromJson(reader, customScalarAdapters)
        // Throws when the object carried no __typename.
        return FeedCard.CampaignSponsor(__typename = __typename!!, sponsor = sponsor)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedCard.CampaignSponsor) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The sponsor's fields are written into the same object after __typename, not under a
        // nested name.
        SponsorAdapter.toJson(writer, customScalarAdapters, value.sponsor)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
