/*
 * Converts one popularity record between JSON and BabyNameDetails.BabyNamePopularity. Neither
 * method opens or closes an object; the braces come from the obj() wrapper, as
 * BabyNameDetailsAdapter uses it. fromJson takes fields in any order and checks the required ones
 * at the end, and toJson always writes all five names in a fixed order.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BabyNamePopularityAdapter : Adapter<BabyNameDetails.BabyNamePopularity> {
    /**
     * The position in this list is the index matched in fromJson(). Reordering it requires the when
     * branches to change with it.
     */
    val RESPONSE_NAMES = listOf("boysCount","girlsCount","popularityBoys","popularityGirls","year")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BabyNameDetails.BabyNamePopularity {
        var boysCount : Int? = null
        var girlsCount : Int? = null
        var popularityBoys : Int? = null
        var popularityGirls : Int? = null
        var year : Int? = null
        // For {"year":2020,"boysCount":5,"girlsCount":3}, selectName returns 4, 0, 1 and then -1.
        // The loop then ends with both popularity values still null.
        while(true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when {
                index == 0 -> boysCount = IntAdapter.fromJson(reader, customScalarAdapters)
                index == 1 -> girlsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                index == 2 -> popularityBoys = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                index == 3 -> popularityGirls = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                index == 4 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break

            }
        }
        // A missing boysCount, girlsCount or year throws here. The two popularity values may be
        // absent or JSON null.
        return BabyNameDetails.BabyNamePopularity(
            boysCount = boysCount!!,
            girlsCount = girlsCount!!,
            popularityBoys = popularityBoys,
            popularityGirls = popularityGirls,
            year = year!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BabyNameDetails.BabyNamePopularity,
    ) {
        writer.name("boysCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.boysCount)
        writer.name("girlsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.girlsCount)
        // NullableIntAdapter writes a JSON null for a null value, so the name is still present in
        // the output.
        writer.name("popularityBoys")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.popularityBoys)
        writer.name("popularityGirls")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.popularityGirls)
        writer.name("year")
        IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
}
