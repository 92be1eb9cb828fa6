/*
 * Converts the babyName object of BabyNameDetailsQuery between JSON and
 * BabyNameDetailsQuery.BabyName. fromJson reads __typename, rewinds the reader, and lets the
 * adapter4 BabyNameDetailsAdapter parse the same object into the fragment value. toJson writes
 * __typename, then writes the fragment's fields directly into the current object, and ends with
 * BabyNameAdapter's output for babyNameListItem. BabyNameFieldAdapter calls this adapter for its
 * babyName field.
 */
package app.graphql.adapter5

import app.graphql.adapter4.BabyNameAdapter
import app.graphql.adapter4.BabyNameCountsAdapter
import app.graphql.adapter4.BabyNamePopularityAdapter
import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.BabyNameDetailsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BabyNameDetailsAdapter : Adapter2<BabyNameDetailsQuery.BabyName> {
    /**
     * Positions in this list are the case numbers in fromJson's when, so index 0 is __typename; no
     * other key is matched here.
     */
    val RESPONSE_NAMES = listOf(
  "__typename"
)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BabyNameDetailsQuery.BabyName {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.rewind()
        // The rewind above lets the fragment adapter see fields the loop has already passed. The
        // package is spelled out because, inside this object, the bare name BabyNameDetailsAdapter
        // refers to this object itself.
        val babyNameDetails = app.graphql.adapter4.BabyNameDetailsAdapter.fromJson(reader, customScalarAdapters)

        // __typename!! throws NullPointerException when the response had no __typename key, so
        // that field is required.
        return BabyNameDetailsQuery.BabyName(
          __typename = __typename!!,
          babyNameDetails = babyNameDetails
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BabyNameDetailsQuery.BabyName
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written as siblings of __typename in the same JSON object, not
        // under a nested key, which matches fromJson reading them from that same object.
        val babyNameDetails = value.babyNameDetails
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, babyNameDetails.__typename)
        writer.name("originTags")
        Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters,
                babyNameDetails.originTags)
        writer.name("meaningTags")
        Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters,
                babyNameDetails.meaningTags)
        writer.name("originAndMeaningSummary")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters,
                babyNameDetails.originAndMeaningSummary)
        writer.name("numbersAndVariantsSummary")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters,
                babyNameDetails.numbersAndVariantsSummary)
        writer.name("trivia")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, babyNameDetails.trivia)
        writer.name("babyNamePopularity")
        Adapters.optional(BabyNamePopularityAdapter, false).toJson(writer, customScalarAdapters,
                babyNameDetails.babyNamePopularity)
        writer.name("babyNamePopularityStatistics")
        Adapters.list(Adapters.optional(BabyNameCountsAdapter, false)).toJson(writer,
                customScalarAdapters, babyNameDetails.babyNamePopularityStatistics)
        // Unlike every field above, no name() call comes before this one, so BabyNameAdapter's
        // output follows the previous fields without a key of its own.
        BabyNameAdapter.toJson(writer, customScalarAdapters, babyNameDetails.babyNameListItem)
    }
}
