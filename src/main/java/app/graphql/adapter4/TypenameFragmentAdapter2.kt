/*
 * Reads and writes a FeedCard.CampaignSponsor. The typename is read here, and after a rewind
 * SponsorAdapter parses the rest of the same object.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Declared as Any?, but fromJson only ever returns FeedCard.CampaignSponsor, so toJson accepts
 * only that type.
 */
object TypenameFragmentAdapter2 : Adapter<Any?> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        reader.rewind()
        val sponsor = SponsorAdapter.fromJson(reader, customScalarAdapters)
        return FeedCard.CampaignSponsor(
            __typename = __typename!!,
            sponsor = sponsor,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // This cast throws ClassCastException for any other value, and it smart-casts value for
        // the lines below.
        value as FeedCard.CampaignSponsor
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SponsorAdapter.toJson(writer, customScalarAdapters, value.sponsor)
    }
}
