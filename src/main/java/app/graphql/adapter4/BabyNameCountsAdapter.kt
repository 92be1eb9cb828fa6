/*
 * Converts a popularity statistic of boys count, girls count and year between JSON and
 * BabyNameDetails.BabyNamePopularityStatistic. fromJson fills three nullable locals as matching
 * names arrive, in whatever order they come, then builds the statistic; toJson writes the same
 * three names back in a fixed order. Both methods work inside an object the caller has already
 * opened, since neither opens or closes one itself.
 */
package app.graphql.adapter4

import graphqlapi.Adapter2
import graphqlapi.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BabyNameCountsAdapter : Adapter2<BabyNameDetails.BabyNamePopularityStatistic> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BabyNameDetails.BabyNamePopularityStatistic {
        var boysCount: Int? = null
        var girlsCount: Int? = null
        var year: Int? = null
        loop@ while (true) {
            // Branch numbers are positions in RESPONSE_NAMES, and any other result ends the loop;
            // a repeated name overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> boysCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> girlsCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> year = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A field that never arrived leaves its local null, and !! then throws
        // NullPointerException.
        return BabyNameDetails.BabyNamePopularityStatistic(
            boysCount = boysCount!!,
            girlsCount = girlsCount!!,
            year = year!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BabyNameDetails.BabyNamePopularityStatistic) {
        writer.name("boysCount")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.boysCount)
        writer.name("girlsCount")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.girlsCount)
        writer.name("year")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }

    val RESPONSE_NAMES = listOf("boysCount", "girlsCount", "year")
}
