/*
 * Reads the image string of ReadMyGroupsQuery.OnButterflyGarden using the nullable string adapter.
 * The result is never forced with `!!`, so an absent "image" key produces an OnButterflyGarden
 * whose image is null.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.ReadMyGroupsQuery

object ImageAdapterB : Adapter2<ReadMyGroupsQuery.OnButterflyGarden> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReadMyGroupsQuery.OnButterflyGarden {
        var image: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only index 0, the sole entry in RESPONSE_NAMES, is handled; every other result
                // from selectName leaves the loop.
                0 -> image = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // image may be null here, and the constructor receives it unchanged.
        return ReadMyGroupsQuery.OnButterflyGarden(
            image = image
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReadMyGroupsQuery.OnButterflyGarden
    ) {
        TODO("Not yet implemented")
    }

    val RESPONSE_NAMES: List<String> = DefaultChartEntryModel.toSingletonList("image")

}
