/*
 * Reads a baby-name details object from JSON in two passes over the same object. The first pass
 * fills the named fields, with nested values read through BabyNamePopularityAdapter and
 * BabyNameCountsAdapter. The reader is then rewound so that BabyNameAdapter can build
 * babyNameListItem from the same fields.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object BabyNameDetailsAdapter : Adapter<BabyNameDetails> {
    /**
     * babyNameListItem has no entry here because it is read in the second pass, not by name. Each
     * position in this list must match the index tested in fromJson().
     */
    val RESPONSE_NAMES = listOf("__typename","originTags","meaningTags","originAndMeaningSummary","numbersAndVariantsSummary","trivia","babyNamePopularity","babyNamePopularityStatistics")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BabyNameDetails {
        var __typename : String? = null
        var originTags : List<String>? = null
        var meaningTags : List<String>? = null
        var originAndMeaningSummary : String? = null
        var numbersAndVariantsSummary : String? = null
        var trivia : String? = null
        var babyNamePopularity : BabyNameDetails.BabyNamePopularity? = null
        var babyNamePopularityStatistics : List<BabyNameDetails.BabyNamePopularityStatistic>? = null
        // selectName gives the position of the next listed name, or -1 once the object ends, which
        // falls to else and leaves the loop. The JSON can give the fields in any order.
        while(true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when {
                index == 0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                index == 1 -> originTags = StringAdapter.list().fromJson(reader, customScalarAdapters)
                index == 2 -> meaningTags = StringAdapter.list().fromJson(reader, customScalarAdapters)
                index == 3 -> originAndMeaningSummary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                index == 4 -> numbersAndVariantsSummary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                index == 5 -> trivia = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                index == 6 -> babyNamePopularity = BabyNamePopularityAdapter.obj().fromJson(reader, customScalarAdapters)
                // list() walks the array, and obj() reads each element as an object with
                // BabyNameCountsAdapter.
                index == 7 -> babyNamePopularityStatistics = BabyNameCountsAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break

            }
        }
        // The loop has read up to the object's end, so the reader goes back to the start of the
        // object for BabyNameAdapter.
        reader.rewind()
        val babyNameListItem = BabyNameAdapter.fromJson(reader, customScalarAdapters)
        // Any required field whose name never appeared is still null, and its !! throws a
        // NullPointerException. The three summary strings may stay null.
        return BabyNameDetails(
            __typename = __typename!!,
            originTags = originTags!!,
            meaningTags = meaningTags!!,
            originAndMeaningSummary = originAndMeaningSummary,
            numbersAndVariantsSummary = numbersAndVariantsSummary,
            trivia = trivia,
            babyNamePopularity = babyNamePopularity!!,
            babyNamePopularityStatistics = babyNamePopularityStatistics!!,
            babyNameListItem = babyNameListItem
        )
    }

    // This adapter only reads; writing is not supported
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BabyNameDetails,
    ) {
        throw UnsupportedOperationException()
    }
}
