/*
 * Reads the image string of ReadMyGroupsQuery.OnMiscarriage using the nullable string adapter.
 * Because image is not forced with `!!`, an OnMiscarriage is built with a null image when the key
 * is missing.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.ReadMyGroupsQuery

object ImageAdapterC : Adapter2<ReadMyGroupsQuery.OnMiscarriage> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReadMyGroupsQuery.OnMiscarriage {
        var image: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 corresponds to "image", the single name in RESPONSE_NAMES; any other
                // result breaks out of the loop.
                0 -> image = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return ReadMyGroupsQuery.OnMiscarriage(
            image = image
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReadMyGroupsQuery.OnMiscarriage
    ) {
        TODO("Not yet implemented")
    }

    /**
     * The branch numbers in fromJson depend on "image" sitting at index 0 of this list.
     */
    val RESPONSE_NAMES: List<String> = DefaultChartEntryModel.toSingletonList("image")

}
